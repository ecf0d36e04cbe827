package com.alvilia.mediademo;

import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

//============================================================== MediaDemo ==
/** Demonstration of AWT media classes to load picture and sound. */

public class MediaDemo extends Frame {
    private Toolkit tk = Toolkit.getDefaultToolkit(); // Get Toolkit ref
    private Image pic;
    private AudioClip snd;
    private int picWidth = 250;
    private int picHeight = 400;

    public static void main(String[] args) throws Exception {
        MediaDemo app = new MediaDemo();

        app.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    System.exit(0);
                }
            } );
        // This must run after the constructor, since centering uses the size set there.
        app.centerWin();
        app.setBackground(Color.cyan);
        Panel p = new Panel();
        // Panel.add() returns the label, so the label itself goes South:
        app.add(p.add(new Label("Mona Lisa", Label.CENTER)), BorderLayout.SOUTH);
        app.setVisible(true); // At end, or subcomponents may not get painted
    } // main()

    public MediaDemo() {
        setTitle("AWT Media Demo");
        // Load and presetup our audio clip:
        snd = Applet.newAudioClip( getClass().getResource("Empire.au"));
        // Fetch an image asynchronously:
        URL urlPic = getClass().getResource("Mona.gif");
        pic = tk.getImage(urlPic);
        // Monitor how it's loading:
		MediaTracker mt = new MediaTracker(this);
			mt.addImage(pic, 0);
		// Wait for all images to load:
		try { mt.waitForAll(); } catch (InterruptedException ie) { }
		// Check for errors:
		if (mt.isErrorAny()) {
		    // A null picture makes paint() draw the error text, and the frame keeps the default
		    // size.
		    pic = null;
        } else {
            picWidth = pic.getWidth(this);  // here 'this' is an ImageObserver
    		picHeight = pic.getHeight(this);
		}

        // Now resize our frame to fit image (frame goes standard size
        // if no image)
		Insets ins = getInsets();
		// The frame fits the picture plus insets, with a 25-pixel margin at left and right and 50
		// at top and bottom; the default 250x400 with zero insets gives 300x500.
		setSize(picWidth + ins.left + ins.right + 2*25,
				picHeight + ins.top + ins.bottom + 2*50);
    }  // Ctor

    /**
     * The clip starts again on every repaint, such as each expose or resize.
     */
    public void paint(Graphics g) {
        // Play audio clip:
        snd.play();

        Insets ins = getInsets();
        // Draw the image on our frame:
        if (pic == null) // If couldn't load image, print error message:
            g.drawString("Error loading Image!", ins.left + 10,ins.top + 25);
        else {
            g.setColor(Color.red);
			// The rectangle starts 10 pixels in and the image 20, leaving a 10-pixel red border
			// around the picture.
			g.fillRect(ins.left + 10, ins.top + 10, picWidth+20, picHeight+20);
            g.drawImage(pic, ins.left + 20, ins.top + 20, this);
        }
        super.paint(g);
    } // paint()

    private void centerWin() { // Center window on screen
        int screenWidth, screenHeight, winWidth, winHeight;
        screenWidth = tk.getScreenSize().width; // Get screen's width
        screenHeight = tk.getScreenSize().height; // Get screen's height
        winWidth = getSize().width;         // This window's width
        winHeight = getSize().height;       // This window's height
        // A 1920-wide screen and a 300-wide window give x = 810.
        setLocation((screenWidth - winWidth)/2, (screenHeight - winHeight)/2);
    }
} // MediaDemo
//========================================================== end MediaDemo ==
