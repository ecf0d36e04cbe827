/*
 * Checks that MediaDemo, given a picture it cannot read, keeps its default 300x500 frame and
 * paints no red border anywhere.
 */
package com.alvilia.mediademo.broken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.alvilia.mediademo.MediaDemo;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.image.BufferedImage;
import org.junit.Test;

/** getResource() is relative to the runtime class, so a subclass here loads this package's broken Mona.gif. */
public class BrokenPictureTest {

    @Test
    public void brokenPictureKeepsDefaultFrameAndDrawsNoBorder() {
        MediaDemo demo = new MediaDemo() { };
        try {
            assertEquals(new Dimension(300, 500), demo.getSize());
            BufferedImage shot = new BufferedImage(300, 500, BufferedImage.TYPE_INT_RGB);
            demo.paint(shot.getGraphics());
            // Every pixel is checked, since without a readable picture there is no border position
            // to probe.
            for (int x = 0; x < 300; x++)
                for (int y = 0; y < 500; y++)
                    assertNotEquals(Color.red.getRGB(), shot.getRGB(x, y));
        } finally {
            demo.dispose();
        }
    }
}
