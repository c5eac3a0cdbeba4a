/*
 * Ordering rule for VectorSorter that compares ProductInfo items by their code strings, character
 * by character.
 */
package unnamed;

public class OperatorSorter extends VectorSorter {

    public OperatorSorter() {
    }

    /**
     * Returns true when the first code sorts before or equal to the second, so equal codes count
     * as already in order.
     */
    public boolean compare(final Object first, final Object second) {
        final ProductInfo left = (ProductInfo) first;
        final ProductInfo right = (ProductInfo) second;
        return this.isLessOrEqual(left.getCode(), right.getCode());
    }

    private boolean isLessOrEqual(final String first, final String second) {
        return this.compareStrings(first, second) <= 0;
    }

    /**
     * Compares char values up to the shorter length, then falls back to length; for example, AB
     * against ABC gives 2 - 3 = -1, and B against A gives 1.
     */
    private int compareStrings(final String first, final String second) {
        final int leftLength = first.length();
        final int rightLength = second.length();
        final int minimum = Math.min(leftLength, rightLength);
        final char[] leftChars = first.toCharArray();
        final char[] rightChars = second.toCharArray();
        for (int position = 0; position < minimum; ++position) {
            char left = leftChars[position];
            char right = rightChars[position];
            if (left != right) {
                return left - right;
            }
        }

        return leftLength - rightLength;
    }
}
