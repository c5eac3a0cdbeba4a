/*
 * Timer task for the splash canvas: when it fires, it cancels the splash's timer, stopping further
 * runs, and switches to the home screen.
 */
package unnamed;

import java.util.TimerTask;

class ReturnTimerTask extends TimerTask {
    private final SplashCanvas owner;

    ReturnTimerTask(final SplashCanvas owner) {
        this.owner = owner;
    }

    public void run() {
        SplashCanvas.getTimer(owner).cancel();
        SplashCanvas.getMidlet(owner).showHome();
    }
}
