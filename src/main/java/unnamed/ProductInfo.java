/*
 * Holds an operator's code, name and list of Product items. Equality is by code alone, and the
 * flows use it to detect a changed pick.
 */
package unnamed;

import java.util.Vector;

public class ProductInfo
{
	private int index = -1;
	private String code;
	private String name;
	private Vector items = new Vector();

	public void setCode(String code)
	{
		this.code = code;
	}

	public String getCode()
	{
		return code;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public void addItem(Product item)
	{
		items.addElement(item);
	}

	public Vector getItems()
	{
		return items;
	}

	public boolean equals(Object obj)
	{
		if (!(obj instanceof ProductInfo && obj != null))
		{
			return false;
		}

		ProductInfo other = (ProductInfo)obj;
		// Example: codes "A" and "A" give true. If either code is null the result is false, even
		// for the same object.
		if (code != null && other.code != null)
		{
			if (code.equals(other.code))
			{
				return true;
			}
		}

		return false;
	}
}
