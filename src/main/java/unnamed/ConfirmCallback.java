package unnamed;

/**
 * Antar muka untuk halaman konfirmasi
 *
 */
public interface ConfirmCallback {
	/**
	 * Tindakan jika dikonfirmasi
	 */
	void onConfirm();

	/**
	 * Tindakan jika tidak dikonfirmasi
	 */
	void onCancel();
}
