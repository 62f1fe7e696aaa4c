package ir.ObtaRo;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v7.widget.RecyclerView;

@TargetApi(Build.VERSION_CODES.ECLAIR_MR1)
public class Hi_AnimationProperties {
	
	private RecyclerView recyclerView;
	
	/**
	 * Package-private, so these objects are only created inside this package.
	 */
	Hi_AnimationProperties(RecyclerView recyclerView)
	{
		this.recyclerView = recyclerView;
	}
	
	/**
	 * Set Duration For Add animation
	 * @param Duration long
	 * @return this
	 */
    public Hi_AnimationProperties AddDuration(long Duration)
    {
    	// Each setter writes to whatever animator the view holds at call time, so durations apply
    	// to the animator set last. Each returns this so calls can be chained.
    	recyclerView.getItemAnimator().setAddDuration(Duration);
    	return this;
    }
    
	/**
	 * Set Duration For Remove animation
	 * @param Duration long
	 * @return this
	 */
    public Hi_AnimationProperties RemoveDuration(long Duration)
    {
    	recyclerView.getItemAnimator().setRemoveDuration(Duration);
    	return this;
    }
    
	/**
	 * Set Duration For Change animation
	 * @param Duration long
	 * @return this
	 */
    public Hi_AnimationProperties ChangeDuration(long Duration)
    {
    	recyclerView.getItemAnimator().setChangeDuration(Duration);
    	return this;
    }
    
	/**
	 * Set Duration For Move animation
	 * @param Duration long
	 * @return this
	 */
    public Hi_AnimationProperties MoveDuration(long Duration)
    {
    	recyclerView.getItemAnimator().setMoveDuration(Duration);
    	return this;
    }
}
