/*
 * Defines a RecyclerView view holder that runs its own add and remove animations: subclasses must
 * start them with the given listener, and the pre-animation hooks do nothing by default.
 */
package info.androidhive.recyclerview.animators.holder;

import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class AnimateViewHolder extends RecyclerView.ViewHolder {

   public AnimateViewHolder(View itemView) {
     super(itemView);
   }

   public void preAnimateAddImpl() {}
   public void preAnimateRemoveImpl() {}
   public abstract void animateAddImpl(ViewPropertyAnimatorListener listener);
   public abstract void animateRemoveImpl(ViewPropertyAnimatorListener listener);

}
