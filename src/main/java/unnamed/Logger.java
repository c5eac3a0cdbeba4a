package unnamed;

/**
 * Antar muka untuk logger.
 *
 */
public interface Logger {
	/**
	 * Log informasi. Biasanya digunakan untuk log informasi secara umum,
	 * seperti kegiatan user yang penting
	 *
	 * @param message
	 */
	void info(String message);

	/**
	 * Log warning. Biasanya digunakan for log kejadian yang tidak normal (tidak
	 * efektif) tapi sistem bisa pulih kembali
	 *
	 * @param message
	 * @param throwable
	 */
	void warn(String message, Throwable throwable);

	/**
	 * Log error, biasa digunakan saat terjadi kasalahan parah dan tidak bisa
	 * terus jalan
	 *
	 * @param message
	 * @param throwable
	 */
	void error(String message, Throwable throwable);

	/**
	 * Log debug, biasanya lebih detil dari info
	 *
	 * @param message
	 */
	void debug(String message);
}
