package unnamed;

/**
 * Class utility
 */
class Utils {
	/**
	 * Konstruktor default
	 */
	private Utils() {
		// NOOP
	}
}
