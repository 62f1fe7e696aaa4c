// Stand-in for the futuremind recyclerviewfastscroll library's SectionTitleProvider: the adapter
// gives the title the scroller's bubble shows for a position.
package com.futuremind.recyclerviewfastscroll;

public interface SectionTitleProvider {
	String getSectionTitle(int position);
}
