package unnamed;

/**
 * Background send for SmsOrderScreen: it builds a code from the chosen product's name and
 * getPhone, then sends it.
 */
class PriceCheckTask implements Runnable {
	private final SmsOrderScreen screen;
	PriceCheckTask(SmsOrderScreen screen) {
		this.screen = screen;
	}

	public void run() {
		try {
			// Langkah 1: siapkan progress
			SmsOrderScreen.getProgress(screen).setMax(3);
			SmsOrderScreen.getProgress(screen).setProgress(1);

			// Langkah 2: kirim SMS
			String code = SmsCodeBuilder.buildHistory(SmsOrderScreen.getProduct(screen).getName(), SmsOrderScreen.getPhone(screen));
			SmsOrderScreen.getProgress(screen).setProgress(2);
			// The SMS goes to the chosen SMS centre with the "03.4" tag; the operator name comes from
			// the chosen ProductInfo's getName(), and the PIN follows it.
			SmsOrderScreen.getAppMidlet(screen).startSms(SmsOrderScreen.getSmsCenter(screen), code, "03.4",
					SmsOrderScreen.getSelf(screen));

			// Langkah 3: selesai
			SmsOrderScreen.getProgress(screen).setProgress(3);
			// Signals completion via onCancel; skipped when sending throws.
			SmsOrderScreen.getProgress(screen).cancel();
		} catch (Exception e) {
			// A null product makes getName throw above, and the failure lands here.
			screen.error("Gagal mengirim SMS", e);
		}
	}
}
