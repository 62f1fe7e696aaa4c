/*
 * A fluent builder that writes list options into a Hitex_LayoutView; setters chain, and Build,
 * called last, sets the class-level Builded flag and initialises the view.
 */
package ir.Telrorex;

import wir.hitex.recycler.Hitex_LayoutView;

public class Hitex_ListView {
	
	private Hitex_LayoutView LayoutView;
	
	Hitex_ListView(Hitex_LayoutView LayoutView)
	{
		this.LayoutView = LayoutView;
	}
	
	public void Build()
	{
		Hitex_LayoutView.Builded = true;
		this.LayoutView.InnerInitialize();
	}
	
	public Hitex_ListView RefreshLayout()
	{
		// These setters write fields of this builder's own list view.
		this.LayoutView.RefreshLayout = true;
		return this;
	}
	
	/**
	 * Nothing in this builder sets Vertical back to true.
	 */
	public Hitex_ListView Horizontal()
	{
		this.LayoutView.Vertical = false;
		return this;
	}
	
	public Hitex_ListView FastScrollType(int FastScrollType)
	{
		// Out-of-range values become 1: both 4 and -2 store 1.
		if(FastScrollType > 3)
			FastScrollType = 1;
		if(FastScrollType <= 0)
			FastScrollType = 1;
		
		this.LayoutView.FASTSCROLLTYPE = FastScrollType;
		return this;
	}
	
	public Hitex_ListView RTL()
	{
		this.LayoutView.RTL = true;
		return this;
	}
	
	public Hitex_ListView Header()
	{
		this.LayoutView.Header = true;
		return this;
	}
}
