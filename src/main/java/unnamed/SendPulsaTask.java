package unnamed;

class SendPulsaTask implements Runnable {
	private final SmsOrderScreen screen;
	SendPulsaTask(SmsOrderScreen screen) {
		this.screen = screen;
	}

	public void run() {
		try {
			// Langkah 1: siapkan progress
			SmsOrderScreen.getProgressForm(screen).setMax(3);
			SmsOrderScreen.getProgressForm(screen).setProgress(1);

			// Langkah 2: kirim SMS
			String code = SmsCodeBuilder.buildHistory(SmsOrderScreen.getAgentCode(screen).getName(), SmsOrderScreen.getNote(screen));
			SmsOrderScreen.getProgressForm(screen).setProgress(2);
			// The SMS goes to the entered phone with the "03.4" tag; the agent code comes from the
			// form object's getName().
			SmsOrderScreen.getApp(screen).sendSms(SmsOrderScreen.getPhone(screen), code, "03.4",
					SmsOrderScreen.getSelf(screen));

			// Langkah 3: selesai
			SmsOrderScreen.getProgressForm(screen).setProgress(3);
			// Signals completion via onCancel; skipped when sending throws.
			SmsOrderScreen.getProgressForm(screen).cancel();
		} catch (Exception e) {
			screen.error("Gagal mengirim SMS", e);
		}
	}
}
