/*
 * Concrete binding for activity_launch, whose single evaluation pass picks the logo image and its
 * visibility from two string resources. The constructor maps five views and calls invalidateAll,
 * which sets dirty bit 0x1 and requests a rebind. executeBindings then copies and clears the flags
 * under the lock. When bit 0x1 was set, it reads both resources and updates ivLogo; no other view
 * is changed after construction.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.garlero.riseliving.R;

public class ActivityLaunchBindingImpl extends ActivityLaunchBinding  {

    /**
     * ivLogo is absent here but occupies slot 1, as the constructor's cast shows. Its tag is
     * cleared after mapping. The root sits at slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBackground, 2);
        sViewsWithIds.put(R.id.ivSplash, 3);
        sViewsWithIds.put(R.id.bgEclipse, 4);
    }
    public long mDirtyFlags = -1L;

    public ActivityLaunchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: root, ivLogo and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityLaunchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.garlero.riseliving.utils.ScaleImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.garlero.riseliving.utils.ScaleImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag ivLogo carried during mapping.
        this.ivLogo.setTag(null);
        // mainLayout is left with the literal tag "BACKGROUND_IMAGE_VIEW" rather than null,
        // replacing the tag it held during mapping.
        this.mainLayout.setTag("BACKGROUND_IMAGE_VIEW");
        setRootTag(root);
        // Sets bit 0x1 so the first executeBindings run reads both resource settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so every earlier bit, including the -1L start value,
                // collapses to 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock. An invalidateAll that lands after this
        // point then sets fresh flags for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showLaunchLogo = false;
        java.lang.String launchLogoSetting = null;
        int launchLogoVisibility = 0;
        boolean showSplashLogo = false;
        java.lang.String splashLogoSetting = null;

        // Both settings are read through ivLogo's Resources, so they follow that view's
        // configuration.
        if ((dirtyFlags & 0x1L) != 0) {


                // read ivLogo.getResources().getString(R.string.is_show_launch_logo)
                launchLogoSetting = ivLogo.getResources().getString(R.string.is_show_launch_logo);
                // read ("show_logo").equalsIgnoreCase(ivLogo.getResources().getString(R.string.is_show_launch_logo))
                showLaunchLogo = ("show_logo").equalsIgnoreCase(launchLogoSetting);
            // Sets extra branch bits in the local copy only; the bit 0x1 tested below is
            // unaffected.
            if((dirtyFlags & 0x1L) != 0) {
                if(showLaunchLogo) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // VISIBLE only when is_show_launch_logo equals "show_logo", ignoring case; any
                // other value gives GONE. GONE takes ivLogo out of the layout rather than leaving
                // a blank space.
                launchLogoVisibility = ((showLaunchLogo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read ivLogo.getResources().getString(R.string.is_show_splash_logo)
                splashLogoSetting = ivLogo.getResources().getString(R.string.is_show_splash_logo);
                // read ("show_splash_logo").equalsIgnoreCase(ivLogo.getResources().getString(R.string.is_show_splash_logo))
                showSplashLogo = ("show_splash_logo").equalsIgnoreCase(splashLogoSetting);
            // Records the splash branch the same way, in the local copy only.
            if((dirtyFlags & 0x1L) != 0) {
                if(showSplashLogo) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x2L;
                }
            }
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // The drawable follows the splash setting and the visibility follows the launch
            // setting, and they are independent. For example, if is_show_splash_logo is
            // "Show_Splash_Logo" but is_show_launch_logo is anything other than "show_logo",
            // splash_logo is set on a view that stays GONE.
            ImageViewBindingAdapter.setImageDrawable(this.ivLogo, AppCompatResources.getDrawable(ivLogo.getContext(), showSplashLogo ? R.drawable.splash_logo : R.drawable.logo));
            this.ivLogo.setVisibility(launchLogoVisibility);
        }
    }
}
