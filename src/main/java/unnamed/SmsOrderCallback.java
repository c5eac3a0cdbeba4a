/*
 * ConfirmCallback for an SmsOrderScreen: confirm shows the home screen, cancel does nothing.
 */
package unnamed;

class SmsOrderCallback implements ConfirmCallback {
	private final SmsOrderScreen screen;
	SmsOrderCallback(SmsOrderScreen screen) {
		this.screen = screen;
	}

	public void onConfirm() {
		SmsOrderScreen.getMidlet(screen).showHome();
	}

	public void onCancel() {
	}
}
