/*
 * Installs one of a fixed set of item animators on a RecyclerView and returns a
 * Hi_AnimationProperties for tuning its durations. Each animator is built once, inside the Type
 * enum, so every selection method installs a shared instance. The returned properties object
 * changes durations on whatever getItemAnimator then returns, so durations set after a selection
 * stay on that shared animator wherever it is used. A later selection replaces the earlier
 * animator on the same view.
 */
package ir.ObtaRo;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.animation.OvershootInterpolator;

import info.androidhive.recyclerview.animators.BaseItemAnimator;
import info.androidhive.recyclerview.animators.FadeInAnimator;
import info.androidhive.recyclerview.animators.FadeInDownAnimator;
import info.androidhive.recyclerview.animators.FadeInLeftAnimator;
import info.androidhive.recyclerview.animators.FadeInRightAnimator;
import info.androidhive.recyclerview.animators.FadeInUpAnimator;
import info.androidhive.recyclerview.animators.FlipInBottomXAnimator;
import info.androidhive.recyclerview.animators.FlipInLeftYAnimator;
import info.androidhive.recyclerview.animators.FlipInRightYAnimator;
import info.androidhive.recyclerview.animators.FlipInTopXAnimator;
import info.androidhive.recyclerview.animators.LandingAnimator;
import info.androidhive.recyclerview.animators.OvershootInLeftAnimator;
import info.androidhive.recyclerview.animators.OvershootInRightAnimator;
import info.androidhive.recyclerview.animators.ScaleInAnimator;
import info.androidhive.recyclerview.animators.ScaleInBottomAnimator;
import info.androidhive.recyclerview.animators.ScaleInLeftAnimator;
import info.androidhive.recyclerview.animators.ScaleInRightAnimator;
import info.androidhive.recyclerview.animators.ScaleInTopAnimator;
import info.androidhive.recyclerview.animators.SlideInDownAnimator;
import info.androidhive.recyclerview.animators.SlideInLeftAnimator;
import info.androidhive.recyclerview.animators.SlideInRightAnimator;
import info.androidhive.recyclerview.animators.SlideInUpAnimator;

/**
 * The annotation only directs lint checks and has no effect at run time.
 */
@TargetApi(Build.VERSION_CODES.ECLAIR_MR1)
public class Hi_ItemAnimator {
	
	/**
	 * The view that each selection method configures; it is set once in the constructor and passed
	 * to every returned properties object.
	 */
	private RecyclerView recyclerView;
	
	/**
	 * Maps each animation style to a single animator object, created when the enum is first used
	 * and reused by every Hi_ItemAnimator.
	 */
	private enum Type {

        /**
         * The interpolated styles use an OvershootInterpolator with tension 1, so items pass their
         * end position slightly before settling.
         */
        FadeIn(new FadeInAnimator(new OvershootInterpolator(1f))),
        FadeInDown(new FadeInDownAnimator(new OvershootInterpolator(1f))),
        FadeInUp(new FadeInUpAnimator(new OvershootInterpolator(1f))),
        FadeInLeft(new FadeInLeftAnimator(new OvershootInterpolator(1f))),
        FadeInRight(new FadeInRightAnimator(new OvershootInterpolator(1f))),
        Landing(new LandingAnimator(new OvershootInterpolator(1f))),
        ScaleIn(new ScaleInAnimator(new OvershootInterpolator(1f))),
        ScaleInTop(new ScaleInTopAnimator(new OvershootInterpolator(1f))),
        ScaleInBottom(new ScaleInBottomAnimator(new OvershootInterpolator(1f))),
        ScaleInLeft(new ScaleInLeftAnimator(new OvershootInterpolator(1f))),
        ScaleInRight(new ScaleInRightAnimator(new OvershootInterpolator(1f))),
        FlipInTopX(new FlipInTopXAnimator(new OvershootInterpolator(1f))),
        FlipInBottomX(new FlipInBottomXAnimator(new OvershootInterpolator(1f))),
        FlipInLeftY(new FlipInLeftYAnimator(new OvershootInterpolator(1f))),
        FlipInRightY(new FlipInRightYAnimator(new OvershootInterpolator(1f))),
        SlideInLeft(new SlideInLeftAnimator(new OvershootInterpolator(1f))),
        SlideInRight(new SlideInRightAnimator(new OvershootInterpolator(1f))),
        SlideInDown(new SlideInDownAnimator(new OvershootInterpolator(1f))),
        SlideInUp(new SlideInUpAnimator(new OvershootInterpolator(1f))),
        /**
         * The two Overshoot styles take a float argument directly instead of an interpolator.
         */
        OvershootInRight(new OvershootInRightAnimator(1.0f)),
        OvershootInLeft(new OvershootInLeftAnimator(1.0f));

        /**
         * Holds the shared animator and is only assigned in the constructor.
         */
        private BaseItemAnimator mAnimator;

        Type(BaseItemAnimator animator) {
            mAnimator = animator;
        }

        /**
         * Returns the same instance on every call, not a fresh copy.
         */
        public BaseItemAnimator getAnimator() {
            return mAnimator;
        }
    }
	
	/**
	 * There is no null check here, so a null view fails at the first selection call rather than at
	 * construction.
	 */
	public Hi_ItemAnimator(RecyclerView recyclerView)
	{
		this.recyclerView = recyclerView;
	}
	
	/**
	 * Sets the shared FadeIn animator, then wraps the same view so durations can be chained onto
	 * it, for example FadeInAnimator().AddDuration(500).
	 */
	public Hi_AnimationProperties FadeInAnimator()
	{
		recyclerView.setItemAnimator(Type.FadeIn.getAnimator());
		// Each call makes a new properties object, which holds nothing but the view reference.
		return new Hi_AnimationProperties(recyclerView);
	}
	
	public Hi_AnimationProperties FadeInDownAnimator()
	{
		recyclerView.setItemAnimator(Type.FadeInDown.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}
	
	public Hi_AnimationProperties FadeInUpAnimator()
	{
		recyclerView.setItemAnimator(Type.FadeInUp.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}
	
	public Hi_AnimationProperties FadeInLeftAnimator()
	{
		recyclerView.setItemAnimator(Type.FadeInLeft.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}
	
	public Hi_AnimationProperties FadeInRightAnimator()
	{
		recyclerView.setItemAnimator(Type.FadeInRight.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}
	
	/**
	 * Every method below follows the same two steps and differs only in the Type constant it
	 * installs.
	 */
	public Hi_AnimationProperties LandingAnimator()
	{
		recyclerView.setItemAnimator(Type.Landing.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}
	
	public Hi_AnimationProperties ScaleInAnimator()
	{
		recyclerView.setItemAnimator(Type.ScaleIn.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}
	
	public Hi_AnimationProperties ScaleInTopAnimator()
	{
		recyclerView.setItemAnimator(Type.ScaleInTop.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}
	
	public Hi_AnimationProperties ScaleInBottomAnimator()
	{
		recyclerView.setItemAnimator(Type.ScaleInBottom.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}
	
	public Hi_AnimationProperties ScaleInLeftAnimator()
	{
		recyclerView.setItemAnimator(Type.ScaleInLeft.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}
	
	public Hi_AnimationProperties ScaleInRightAnimator()
	{
		recyclerView.setItemAnimator(Type.ScaleInRight.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}
	
	public Hi_AnimationProperties FlipInTopXAnimator()
	{
		recyclerView.setItemAnimator(Type.FlipInTopX.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}
	
	public Hi_AnimationProperties FlipInBottomXAnimator()
	{
		recyclerView.setItemAnimator(Type.FlipInBottomX.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}
	
	public Hi_AnimationProperties FlipInLeftXAnimator()
	{
		recyclerView.setItemAnimator(Type.FlipInLeftY.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}
	
	public Hi_AnimationProperties FlipInRightXAnimator()
	{
		recyclerView.setItemAnimator(Type.FlipInRightY.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}
	
	public Hi_AnimationProperties SlideInLeftAnimator()
	{
		recyclerView.setItemAnimator(Type.SlideInLeft.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}
	
	public Hi_AnimationProperties SlideInRightAnimator()
	{
		recyclerView.setItemAnimator(Type.SlideInRight.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}
	
	public Hi_AnimationProperties SlideInDownAnimator()
	{
		recyclerView.setItemAnimator(Type.SlideInDown.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}
	
	public Hi_AnimationProperties SlideInUpAnimator()
	{
		recyclerView.setItemAnimator(Type.SlideInUp.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}
	
	/**
	 * Uses the float-configured OvershootInRight animator rather than one built on an
	 * interpolator.
	 */
	public Hi_AnimationProperties OvershootInRightAnimator()
	{
		recyclerView.setItemAnimator(Type.OvershootInRight.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}
	
	/**
	 * The last selection wins: calling another method afterwards replaces this animator on the
	 * view, though durations already set stay on this shared instance.
	 */
	public Hi_AnimationProperties OvershootInLeftAnimator()
	{
		// The returned object's duration setters now act on the shared OvershootInLeft instance.
		recyclerView.setItemAnimator(Type.OvershootInLeft.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}
}
