/*
 * Lets a form report a result, a cancel or a message to its owning flow.
 */
package unnamed;

public interface ResultListener
{
	void onResult(Object source, Object value);

	void onCancel(Object source);

	void onMessage(String message);
}
