/*
 * A fluent builder that writes grid options into a Hitex_LayoutView and, on Build, asks it to
 * initialise itself; each setter returns this builder so calls chain, and Build comes last.
 */
package ir.Telrorex;

import anywheresoftware.b4a.BA;

import wir.hitex.recycler.Hitex_LayoutView;

public class Hitex_GridView {
	
	private Hitex_LayoutView LayoutView;
	
	Hitex_GridView(Hitex_LayoutView LayoutView)
	{
		// Builded is set through the class, so constructing this builder marks it before any
		// option or Build call.
		Hitex_LayoutView.Builded = true;
		this.LayoutView = LayoutView;
	}
	
	public void Build()
	{
		this.LayoutView.InnerInitialize();
	}
	
	public Hitex_GridView RefreshLayout()
	{
		// Every setter here writes a field of this builder's own list view.
		this.LayoutView.RefreshLayout = true;
		return this;
	}
	
	public Hitex_GridView Orientation(String Orientation)
	{
		// Matching ignores case, so "Horizontal" selects horizontal; any other text leaves
		// Vertical unchanged, and null throws.
		String InnerOrientation = Orientation.toLowerCase(BA.cul);
		
		if(InnerOrientation.equals("horizontal"))
			this.LayoutView.Vertical = false;
		else if (InnerOrientation.equals("vertical"))
			this.LayoutView.Vertical = true;
		
		return this;
	}
	
	public Hitex_GridView FastScrollType(int FastScrollType)
	{
		// Values outside 1 to 3 fall back to 1: 5 and 0 both store 1, while 2 stays 2.
		if(FastScrollType > 3)
			FastScrollType = 1;
		if(FastScrollType <= 0)
			FastScrollType = 1;
		
		this.LayoutView.FASTSCROLLTYPE = FastScrollType;
		return this;
	}
	
	public Hitex_GridView RTL()
	{
		this.LayoutView.RTL = true;
		return this;
	}
	
	public Hitex_GridView Header()
	{
		this.LayoutView.Header = true;
		return this;
	}
}
