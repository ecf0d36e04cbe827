/*
 * Exercises MediaDemo in four ways: main() for the frame it shows, the constructor for its size
 * and painting, a window-closing event for the exit status, and the bundled sound resource. Frames
 * opened by main() are found through Frame.getFrames(). Each test that opens a frame disposes of
 * it in a finally block so no window is left for later tests.
 */
package com.alvilia.mediademo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.security.Permission;
import javax.imageio.ImageIO;
import javax.sound.sampled.AudioSystem;
import org.junit.Test;

public class MediaDemoTest {

    /** Runs main() and returns the frame that it shows. */
    private static Frame start() throws Exception {
        MediaDemo.main(new String[0]);
        // Takes the first frame that is showing once main() returns; if none is showing yet, the
        // error below fails the test.
        for (Frame f : Frame.getFrames())
            if (f.isShowing())
                return f;
        throw new AssertionError("main() shows no frame");
    }

    @Test
    public void startShowsCentredFrameWithCaptionSouth() throws Exception {
        Frame f = start();
        try {
            assertEquals("AWT Media Demo", f.getTitle());
            Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
            // Centring means equal margins: on a 1920x1080 screen a 400x300 frame must sit at
            // (760, 390).
            assertEquals(new Point((screen.width - f.getWidth())/2, (screen.height - f.getHeight())/2),
                         f.getLocation());
            Label caption = (Label) ((BorderLayout) f.getLayout()).getLayoutComponent(BorderLayout.SOUTH);
            assertEquals("Mona Lisa", caption.getText());
        } finally {
            f.dispose();
        }
    }

    @Test
    public void pictureSizesFrameAndIsPaintedInRedBorder() throws Exception {
        BufferedImage pic = ImageIO.read(MediaDemo.class.getResource("Mona.gif"));
        int w = pic.getWidth(), h = pic.getHeight();
        MediaDemo demo = new MediaDemo();
        try {
            // A 200x300 picture thus gives a 250x400 frame.
            assertEquals(new Dimension(w + 50, h + 100), demo.getSize());
            BufferedImage shot = new BufferedImage(w + 50, h + 100, BufferedImage.TYPE_INT_RGB);
            demo.paint(shot.getGraphics());
            // Points (15,15) and (w+25,h+25) fall on the red border around the picture, while
            // (20,20) must hold the picture's top-left pixel, so the picture is drawn from offset
            // (20,20).
            assertEquals(Color.red.getRGB(), shot.getRGB(15, 15));
            assertEquals(Color.red.getRGB(), shot.getRGB(w + 25, h + 25));
            assertEquals(pic.getRGB(0, 0), shot.getRGB(20, 20));
        } finally {
            demo.dispose();
        }
    }

    @Test
    public void closingTheWindowExitsWithStatusZero() throws Exception {
        Frame f = start();
        // A one-element array lets the anonymous manager record the exit code; -1 stays if
        // checkExit is never reached.
        int[] status = { -1 };
        System.setSecurityManager(new SecurityManager() {
                // Allowing every other permission keeps the manager from blocking the test's own
                // calls, including the reset to null below.
                public void checkPermission(Permission p) { }
                public void checkExit(int code) {
                    status[0] = code;
                    // Throwing keeps System.exit from ending the test JVM; the catch below
                    // swallows it.
                    throw new SecurityException("exit caught");
                }
            } );
        try {
            f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
        } catch (SecurityException caught) {
        } finally {
            System.setSecurityManager(null);
            f.dispose();
        }
        assertEquals(0, status[0]);
    }

    @Test
    public void soundClipIsAudioThatJavaSoundReads() throws Exception {
        assertTrue(AudioSystem.getAudioInputStream(MediaDemo.class.getResource("Empire.au"))
                   .getFrameLength() > 0);
    }
}
