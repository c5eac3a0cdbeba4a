/*
 * Sorts a Vector in place with quicksort. setItems stores the list and sorts it, and subclasses
 * define the order through compare(o1, o2).
 */
package unnamed;

import java.util.Vector;

public abstract class VectorSorter
{
	private Vector items;

	public void setItems(Vector items)
	{
		this.items = items;

		// A null Vector is stored without sorting, which keeps sort from calling size on null.
		if (items != null && items.size() > 0)
		{
			sort();
		}
	}

	void sort()
	{
		quickSort(0, items.size() - 1);
	}

	void quickSort(int lo, int hi)
	{
		if (lo < hi)
		{
			// The pivot is the middle index: lo 0 and hi 5 give 2.
			int pivot = (lo + hi)/2;
			Object e = items.elementAt(pivot);

			int i = lo-1;
			int j = hi+1;

			do
			{
				i += 1;
				
				while (!compare(e, items.elementAt(i)))
				{
					i += 1;
				}

				do
				{
					j -= 1;
				}
				while (!compare(items.elementAt(j), e));

				if (i < j)
				{
					swap(i, j);
				}
			}
			while (i < j);

			// When the two scans stop on the same index, that element is left out of both halves.
			if (i == j)
			{
				quickSort(lo, j-1);
				quickSort(i+1, hi);
			}

			else
			{
				quickSort(lo, j);
				quickSort(i, hi);
			}
		}
	}

	public abstract boolean compare(Object o1, Object o2);

	void swap(int index1, int index2)
	{
		Object temp = items.elementAt(index1);
		items.setElementAt(items.elementAt(index2), index1);
		items.setElementAt(temp, index2);

	}
}
