/*
 * Splash screen: loads /front.png once, paints it centred on white, and schedules a
 * ReturnTimerTask 3000 ms later. The static accessors let that task reach the timer and the
 * midlet.
 */
package unnamed;

import com.mibelix.astropulsa.AstroMIDlet;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SplashCanvas extends Canvas 
{
	private AstroMIDlet midlet;
	private Image frontImage;
	
	/**
	 * One Timer per canvas, used by the schedule call in the constructor.
	 */
	private Timer timer = new Timer();

	public SplashCanvas(AstroMIDlet midlet) 
	{
		this.midlet = midlet;

		loadImage();

		// setup timer untuk menghapus splash screen
		ReturnTimerTask task = new ReturnTimerTask(this);

		// 3000 ms delay before ReturnTimerTask runs.
		timer.schedule(task, 3000);
	}

	private void loadImage() 
	{
		// load front image
		try 
		{
			frontImage = Image.createImage("/front.png");
		}
		catch (IOException e) 
		{
			// do nothing
		}
		// If loading failed, frontImage stays null.
	}
	
	protected void paint(Graphics g) 
	{
		g.setColor(0xffffff);
		g.fillRect(0, 0, getWidth(), getHeight());
		// Centring example: a 240-pixel-wide canvas and a 200-pixel image give x = (240 - 200) / 2
		// = 20. An image wider than the canvas gets a negative offset.
		g.drawImage(frontImage, 
				(getWidth() - frontImage.getWidth()) / 2,
				(getHeight() - frontImage.getHeight()) / 2,
				Graphics.TOP | Graphics.LEFT);
	}

	static Timer getTimer(SplashCanvas canvas)
	{
		return canvas.timer;
	}

	static AstroMIDlet getMidlet(SplashCanvas canvas)
	{
		return canvas.midlet;
	}
}
