/*
 * ConfirmCallback for an SmsSendForm: confirm shows the home screen, cancel does nothing.
 */
package unnamed;

class ConfirmScreenCallback implements ConfirmCallback {
	private final SmsSendForm screen;

	ConfirmScreenCallback(SmsSendForm screen) {
		this.screen = screen;
	}

	public void onConfirm() {
		SmsSendForm.getMidlet(screen).showHome();
	}

	public void onCancel() {
	}
}
