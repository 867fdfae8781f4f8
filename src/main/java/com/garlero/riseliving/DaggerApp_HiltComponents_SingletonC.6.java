package com.garlero.riseliving;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.garlero.riseliving.ui.base.BaseActivity;
import com.garlero.riseliving.ui.base.BaseActivityNew;
import com.garlero.riseliving.ui.base.BaseActivityNew_MembersInjector;
import com.garlero.riseliving.ui.base.BaseActivity_MembersInjector;
import com.garlero.riseliving.ui.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.garlero.riseliving.ui.base.BaseDialogFragment;
import com.garlero.riseliving.ui.base.BaseDialogFragment_MembersInjector;
import com.garlero.riseliving.ui.base.BaseFragment;
import com.garlero.riseliving.ui.base.BaseFragmentNew;
import com.garlero.riseliving.ui.base.BaseFragmentNew_MembersInjector;
import com.garlero.riseliving.ui.base.BaseFragment_MembersInjector;
import com.garlero.riseliving.ui.base.BaseTransparentDialogFragment;
import com.garlero.riseliving.ui.base.BaseTransparentDialogFragment_MembersInjector;
import com.garlero.riseliving.ui.common.bottomSheet.AppUpgradeBottomSheet;
import com.garlero.riseliving.ui.common.bottomSheet.AppUpgradeBottomSheet_MembersInjector;
import com.garlero.riseliving.ui.common.reservation.confirmation.ReservationPaymentOptionBottomSheetFragment;
import com.garlero.riseliving.ui.common.reservation.confirmation.ReservationPaymentOptionBottomSheetFragment_MembersInjector;
import com.garlero.riseliving.ui.resident.visitors.bulkGuests.addGuestList.AddBulkGuestFragment;
import com.garlero.riseliving.ui.resident.visitors.bulkGuests.addGuestList.AddBulkGuestFragment_MembersInjector;
import com.garlero.riseliving.ui.resident.visitors.guestList.AddGuestFragment;
import com.garlero.riseliving.ui.resident.visitors.guestList.AddGuestFragment_MembersInjector;
import com.garlero.riseliving.ui.staff.packageDetails.PackageLocationByFragment;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Holds the Hilt component implementations and their builders. Each child component keeps a
 * reference to the SingletonCImpl it was built from, so member injection always resolves through
 * that one parent.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {

  /**
   * Activity-scoped component. It keeps only the singleton parent; the retained component passed
   * to the constructor is not stored.
   */
  public static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    public final SingletonCImpl singletonCImpl;

    public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Fills the three BaseActivity fields in turn. Each value is requested from singletonCImpl at
     * injection time, and the assignments are independent of one another, so their order carries
     * no meaning.
     */
    @Override
    public final void injectBaseActivity(BaseActivity baseActivity) {
      BaseActivity_MembersInjector.injectDataManager(baseActivity, singletonCImpl.dataManager());
      BaseActivity_MembersInjector.injectMRealm(baseActivity, singletonCImpl.realm());
      BaseActivity_MembersInjector.injectDbHelper(baseActivity, singletonCImpl.dBHelper());
    }

    /**
     * BaseActivityNew receives only the data manager, unlike BaseActivity, which also gets the
     * Realm and the DB helper.
     */
    @Override
    public final void injectBaseActivityNew(BaseActivityNew baseActivityNew) {
      BaseActivityNew_MembersInjector.injectDataManager(baseActivityNew, singletonCImpl.dataManager());
    }

    /**
     * Each call returns a new builder, so a view set on one builder never carries over to the
     * next.
     */
    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder();
    }
  }

  public static final class ViewCImpl extends App_HiltComponents.ViewC {
  }

  /**
   * Builder for view components. The view must be supplied before build(), even though ViewCImpl
   * takes no constructor arguments.
   */
  public static final class ViewCBuilder implements ViewComponentBuilder {
    public View view;

    @Override
    public final ViewComponentBuilder view(View view) {
      // A null view fails here with a NullPointerException, rather than later at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public final ViewComponent build() {
      // Throws IllegalStateException if view(...) was never called. Calling view(...) twice keeps
      // only the last value.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl();
    }
  }

  public static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
  }

  /**
   * Same contract as ViewCBuilder: view(...) rejects null and build() requires that it was set.
   */
  public static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    public View view;

    @Override
    public final ViewWithFragmentComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public final ViewWithFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl();
    }
  }

  /**
   * Fragment component. It keeps the host activity component so that fragment-level lookups can
   * defer to it.
   */
  public static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityCImpl activityCImpl;

    public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Fragments share their host activity's view model factory source instead of keeping one of
     * their own.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder();
    }

    @Override
    public final void injectAddBulkGuestFragment(AddBulkGuestFragment addBulkGuestFragment) {
      AddBulkGuestFragment_MembersInjector.injectDataManager(addBulkGuestFragment, singletonCImpl.dataManager());
    }

    @Override
    public final void injectAddGuestFragment(AddGuestFragment addGuestFragment) {
      AddGuestFragment_MembersInjector.injectDataManager(addGuestFragment, singletonCImpl.dataManager());
    }

    @Override
    public final void injectAppUpgradeBottomSheet(AppUpgradeBottomSheet appUpgradeBottomSheet) {
      AppUpgradeBottomSheet_MembersInjector.injectDataManager(appUpgradeBottomSheet, singletonCImpl.dataManager());
    }

    @Override
    public final void injectBaseDialogFragment(BaseDialogFragment baseDialogFragment) {
      BaseDialogFragment_MembersInjector.injectDataManager(baseDialogFragment, singletonCImpl.dataManager());
      BaseDialogFragment_MembersInjector.injectDbHelper(baseDialogFragment, singletonCImpl.dBHelper());
      BaseDialogFragment_MembersInjector.injectMRealm(baseDialogFragment, singletonCImpl.realm());
    }

    /**
     * BaseFragment is the only fragment base here that also gets the server API.
     */
    @Override
    public final void injectBaseFragment(BaseFragment baseFragment) {
      BaseFragment_MembersInjector.injectDataManager(baseFragment, singletonCImpl.dataManager());
      BaseFragment_MembersInjector.injectMRealm(baseFragment, singletonCImpl.realm());
      BaseFragment_MembersInjector.injectDbHelper(baseFragment, singletonCImpl.dBHelper());
      BaseFragment_MembersInjector.injectServerAPI(baseFragment, singletonCImpl.getServerAPI());
    }

    @Override
    public final void injectBaseFragmentNew(BaseFragmentNew baseFragmentNew) {
      BaseFragmentNew_MembersInjector.injectDbHelper(baseFragmentNew, singletonCImpl.dBHelper());
      BaseFragmentNew_MembersInjector.injectDataManager(baseFragmentNew, singletonCImpl.dataManager());
    }

    @Override
    public final void injectBaseTransparentDialogFragment(
        BaseTransparentDialogFragment baseTransparentDialogFragment) {
      BaseTransparentDialogFragment_MembersInjector.injectDataManager(baseTransparentDialogFragment, singletonCImpl.dataManager());
    }

    /**
     * These fields are injected through BaseBottomSheetDialogFragment's injector, so they are
     * declared on that base type and not on PackageLocationByFragment itself.
     */
    @Override
    public final void injectPackageLocationByFragment(PackageLocationByFragment packageLocationByFragment) {
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(packageLocationByFragment, singletonCImpl.dataManager());
      BaseBottomSheetDialogFragment_MembersInjector.injectDbHelper(packageLocationByFragment, singletonCImpl.dBHelper());
      BaseBottomSheetDialogFragment_MembersInjector.injectMRealm(packageLocationByFragment, singletonCImpl.realm());
    }

    @Override
    public final void injectReservationPaymentOptionBottomSheetFragment(
        ReservationPaymentOptionBottomSheetFragment reservationPaymentOptionBottomSheetFragment) {
      ReservationPaymentOptionBottomSheetFragment_MembersInjector.injectDataManager(reservationPaymentOptionBottomSheetFragment, singletonCImpl.dataManager());
      ReservationPaymentOptionBottomSheetFragment_MembersInjector.injectDbHelper(reservationPaymentOptionBottomSheetFragment, singletonCImpl.dBHelper());
    }
  }

  /**
   * Captures the parent components at construction time. Only the fragment varies per build.
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public final FragmentComponent build() {
      // build() fails with IllegalStateException until fragment(...) has been called with a
      // non-null fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Both the SavedStateHandle and the ViewModelLifecycle must be set before build(). Only the
   * handle is passed on to ViewModelCImpl.
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public final ViewModelComponent build() {
      // Both checks run before construction, so a builder with either input missing never creates
      // a component.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Rejects null at once. A later call replaces the stored activity.
     */
    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public final ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl);
    }
  }

  /**
   * Service components depend only on the singleton parent, with no activity or retained
   * component.
   */
  public static final class ServiceCBuilder implements ServiceComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public Service service;

    public ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public final ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl);
    }
  }

  /**
   * Requires no inputs, so build() cannot fail a requirement check. Every call creates a new
   * ActivityRetainedCImpl over the same singleton parent.
   */
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }
}
