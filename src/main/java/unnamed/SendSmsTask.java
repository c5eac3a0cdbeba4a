/*
 * Runs on a worker thread for a DataSmsFlow: builds a register code from name, city and phone,
 * sends it through startSms tagged "03.8", and advances the progress gauge.
 */
package unnamed;

class SendSmsTask implements Runnable {
	private final DataSmsFlow screen;
	SendSmsTask(DataSmsFlow screen) {
		this.screen = screen;
	}

	public void run() {
		try {
			// Langkah 1: siapkan progress
			DataSmsFlow.getProgress(screen).setMax(3);
			DataSmsFlow.getProgress(screen).setProgress(1);

			// Langkah 2: kirim SMS
			String code = SmsCodeBuilder.buildRegister(DataSmsFlow.getName(screen), DataSmsFlow.getCity(screen),
					DataSmsFlow.getPhone(screen));
			DataSmsFlow.getProgress(screen).setProgress(2);
			DataSmsFlow.getApp(screen).startSms(DataSmsFlow.getNominal(screen), code, "03.8", DataSmsFlow.getSelf(screen));

			// Langkah 3: selesai
			DataSmsFlow.getProgress(screen).setProgress(3);
			DataSmsFlow.getProgress(screen).cancel();
		} catch (Exception e) {
			// Any exception, including one from building the code, skips the remaining steps and
			// ends here.
			screen.error("Gagal mengirim SMS", e);
		}
	}
}
