/*
 * Builds the application's object graph with Dagger and Hilt. A root singleton component creates a
 * SharedPreferences store, a Gson instance, a SharedPrefsWrapper made from both, and an
 * AppSharePrefs made from the wrapper, then caches each one. Nested components hand those cached
 * objects to the application, activities, fragments, dialogs, a view and ViewModels. Each nested
 * component is made by a builder that can only be obtained from its parent and that carries
 * references to every ancestor: singleton, then activity-retained, then activity, then fragment or
 * view. ViewModel components hang off the retained level and service components off the singleton.
 * Object recipes are chosen by integer ids inside SwitchingProvider classes, and ViewModels are
 * found through fully qualified class-name keys.
 */
package com.ralrazo.event.schedule.todo.app;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.ralrazo.event.schedule.todo.calendar.fragment.MonthFragment;
import com.ralrazo.event.schedule.todo.calendar.views.MonthView;
import com.ralrazo.event.schedule.todo.calendar.views.MonthView_MembersInjector;
import com.ralrazo.event.schedule.todo.common.base.BaseActivity_MembersInjector;
import com.ralrazo.event.schedule.todo.common.base.BaseDialogFullSizeFragment_MembersInjector;
import com.ralrazo.event.schedule.todo.common.base.BaseFragment_MembersInjector;
import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs;
import com.ralrazo.event.schedule.todo.data.sharedpfers.SharedPrefsWrapper;
import com.ralrazo.event.schedule.todo.di.AppModule;
import com.ralrazo.event.schedule.todo.di.AppModule_ProvideGsonFactory;
import com.ralrazo.event.schedule.todo.di.LocalModule;
import com.ralrazo.event.schedule.todo.di.LocalModule_ProviderAppSharedPrefsFactory;
import com.ralrazo.event.schedule.todo.di.LocalModule_ProviderSharedPrefsFactory;
import com.ralrazo.event.schedule.todo.di.LocalModule_ProviderSharedPrefsWrapperFactory;
import com.ralrazo.event.schedule.todo.ui.challenge.ChallengeFragment;
import com.ralrazo.event.schedule.todo.ui.challenge.StatisticChallengeActivity;
import com.ralrazo.event.schedule.todo.ui.challenge.create.CalCreateChallengeActivity;
import com.ralrazo.event.schedule.todo.ui.challenge.create.CalNewChallengeActivity;
import com.ralrazo.event.schedule.todo.ui.challenge.viewmodel.ChallengeViewModel;
import com.ralrazo.event.schedule.todo.ui.challenge.viewmodel.ChallengeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralrazo.event.schedule.todo.ui.challenge.viewmodel.CreateChallengeViewModel;
import com.ralrazo.event.schedule.todo.ui.challenge.viewmodel.CreateChallengeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralrazo.event.schedule.todo.ui.challenge.viewmodel.StatisticChallengeViewModel;
import com.ralrazo.event.schedule.todo.ui.challenge.viewmodel.StatisticChallengeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralrazo.event.schedule.todo.ui.checkcalender.ShowCalenderActivity;
import com.ralrazo.event.schedule.todo.ui.checkcalender.ShowLanguageActivity;
import com.ralrazo.event.schedule.todo.ui.checkcalender.ShowPermissionActivity;
import com.ralrazo.event.schedule.todo.ui.event.activity.DetailEventActivity;
import com.ralrazo.event.schedule.todo.ui.event.activity.EventActivity;
import com.ralrazo.event.schedule.todo.ui.event.dialog.ChooseCalendarBottomSheet;
import com.ralrazo.event.schedule.todo.ui.event.dialog.CreateEventDialog;
import com.ralrazo.event.schedule.todo.ui.event.fragment.EventFragment;
import com.ralrazo.event.schedule.todo.ui.event.fragment.FragmentListInDay;
import com.ralrazo.event.schedule.todo.ui.event.fragment.FragmentShowModeActivity;
import com.ralrazo.event.schedule.todo.ui.event.fragment.event_in_day.FragmentEventInDay;
import com.ralrazo.event.schedule.todo.ui.event.fragment.event_in_day.WeekFragment;
import com.ralrazo.event.schedule.todo.ui.event.fragment.event_in_week.EventInWeekFragment;
import com.ralrazo.event.schedule.todo.ui.event.fragment.event_in_week.ListTodoDialog;
import com.ralrazo.event.schedule.todo.ui.event.viewmodel.EventFragmentViewModel;
import com.ralrazo.event.schedule.todo.ui.event.viewmodel.EventFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralrazo.event.schedule.todo.ui.event.viewmodel.ListInDayViewModel;
import com.ralrazo.event.schedule.todo.ui.event.viewmodel.ListInDayViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity;
import com.ralrazo.event.schedule.todo.ui.home.CreateNewActivity;
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.CreateNewViewModel;
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.CreateNewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel;
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralrazo.event.schedule.todo.ui.manage.ManageFragment;
import com.ralrazo.event.schedule.todo.ui.manage.diary.CreateCalenderDiaryDialog;
import com.ralrazo.event.schedule.todo.ui.manage.diary.DetailCalenderDiaryActivity;
import com.ralrazo.event.schedule.todo.ui.manage.diary.DiaryCalenderFragment;
import com.ralrazo.event.schedule.todo.ui.manage.memo.CreateCalenderMemoDialog;
import com.ralrazo.event.schedule.todo.ui.manage.memo.DetailCalenderMemoActivity;
import com.ralrazo.event.schedule.todo.ui.manage.memo.MemoCalenderFragment;
import com.ralrazo.event.schedule.todo.ui.manage.todo.DetailTodoActivity;
import com.ralrazo.event.schedule.todo.ui.manage.todo.TodoDailyFragment;
import com.ralrazo.event.schedule.todo.ui.manage.todo.TodoExpiredFragment;
import com.ralrazo.event.schedule.todo.ui.manage.todo.TodoFragment;
import com.ralrazo.event.schedule.todo.ui.manage.todo.TodoMonthFragment;
import com.ralrazo.event.schedule.todo.ui.manage.todo.TodoStatisticActivity;
import com.ralrazo.event.schedule.todo.ui.manage.todo.TodoWeekFragment;
import com.ralrazo.event.schedule.todo.ui.manage.todo.dialog.CreateTodoDialog;
import com.ralrazo.event.schedule.todo.ui.onboarding.OnBoardingActivity;
import com.ralrazo.event.schedule.todo.ui.onboarding.OnBoardingViewModel;
import com.ralrazo.event.schedule.todo.ui.onboarding.OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralrazo.event.schedule.todo.ui.repeat.FragmentModeRepeatDay;
import com.ralrazo.event.schedule.todo.ui.repeat.FragmentModeRepeatMonth;
import com.ralrazo.event.schedule.todo.ui.repeat.FragmentModeRepeatWeek;
import com.ralrazo.event.schedule.todo.ui.repeat.FragmentModeRepeatYear;
import com.ralrazo.event.schedule.todo.ui.search.SearchActivity;
import com.ralrazo.event.schedule.todo.ui.setting.AlarmActivity;
import com.ralrazo.event.schedule.todo.ui.setting.AlarmSettingActivity;
import com.ralrazo.event.schedule.todo.ui.setting.ChangeSoundDialog;
import com.ralrazo.event.schedule.todo.ui.setting.ChangeSoundDialog_MembersInjector;
import com.ralrazo.event.schedule.todo.ui.setting.OverlayPermissionDialog;
import com.ralrazo.event.schedule.todo.ui.setting.PermissionActivity;
import com.ralrazo.event.schedule.todo.ui.setting.SettingFragment;
import com.ralrazo.event.schedule.todo.ui.setting.WebViewModel;
import com.ralrazo.event.schedule.todo.ui.setting.WebViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralrazo.event.schedule.todo.ui.setting.background_effect.BackgroundEffectActivity;
import com.ralrazo.event.schedule.todo.ui.setting.background_effect.BackgroundEffectViewModel;
import com.ralrazo.event.schedule.todo.ui.setting.background_effect.BackgroundEffectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralrazo.event.schedule.todo.ui.setting.background_effect.CreateBackgroundActivity;
import com.ralrazo.event.schedule.todo.ui.setting.background_effect.dialog.SelectDefaultBackgroundDialog;
import com.ralrazo.event.schedule.todo.ui.setting.background_effect.viewmodel.CustomBgViewModel;
import com.ralrazo.event.schedule.todo.ui.setting.background_effect.viewmodel.CustomBgViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralrazo.event.schedule.todo.ui.setting.calendar.YourCalendarActivity;
import com.ralrazo.event.schedule.todo.ui.setting.countdown.CountdownActivity;
import com.ralrazo.event.schedule.todo.ui.setting.language.LanguageActivity;
import com.ralrazo.event.schedule.todo.ui.setting.language.LanguageViewModel;
import com.ralrazo.event.schedule.todo.ui.setting.language.LanguageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralrazo.event.schedule.todo.ui.setting.notification.NotificationActivity;
import com.ralrazo.event.schedule.todo.ui.setting.notification.NotificationViewModel;
import com.ralrazo.event.schedule.todo.ui.setting.notification.NotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralrazo.event.schedule.todo.ui.setting.picture.PictureActivity;
import com.ralrazo.event.schedule.todo.ui.setting.picture.PictureViewModel;
import com.ralrazo.event.schedule.todo.ui.setting.picture.PictureViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralrazo.event.schedule.todo.ui.setting.setting_widget.SettingWidgetActivity;
import com.ralrazo.event.schedule.todo.ui.setting.setting_widget.SettingWidgetViewModel;
import com.ralrazo.event.schedule.todo.ui.setting.setting_widget.SettingWidgetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralrazo.event.schedule.todo.ui.setting.setting_widget.fragment.DateEvent1Fragment;
import com.ralrazo.event.schedule.todo.ui.setting.setting_widget.fragment.DateEvent2Fragment;
import com.ralrazo.event.schedule.todo.ui.setting.setting_widget.fragment.DateFragment;
import com.ralrazo.event.schedule.todo.ui.setting.setting_widget.fragment.ListCountdownFragment;
import com.ralrazo.event.schedule.todo.ui.setting.setting_widget.fragment.MonthWidgetFragment;
import com.ralrazo.event.schedule.todo.ui.setting.setting_widget.fragment.NearlyCountdownFragment;
import com.ralrazo.event.schedule.todo.ui.setting.setting_widget.fragment.TodayEventFragment;
import com.ralrazo.event.schedule.todo.ui.setting.setting_widget.fragment.TodayTodoFragment;
import com.ralrazo.event.schedule.todo.ui.splash.SplashActivity;
import com.ralrazo.event.schedule.todo.ui.splash.SplashActivity_MembersInjector;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Root component factory. Its only public member is builder(), so every graph starts from a
 * Builder, and the private constructor means no instance of this outer class ever exists.
 */
public final class DaggerMyApp_HiltComponents_SingletonC {
  private DaggerMyApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a brand-new Builder, and each built component keeps its own cached
   * providers. Two separate builder().build() chains therefore produce two distinct AppSharePrefs
   * objects and two distinct Gson objects that share nothing in memory.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three modules the root component needs. AppModule and LocalModule may be left
   * unset and are defaulted in build(). ApplicationContextModule has no default and must be
   * supplied.
   */
  public static final class Builder {
    /**
     * Source of the Gson recipe used by SwitchingProvider case 3; if still null when build() runs,
     * a new AppModule() is used.
     */
    private AppModule appModule;

    /**
     * The only source of the Application object that SharedPreferences is created from, which is
     * why build() refuses to continue without it.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Supplies the SharedPreferences, SharedPrefsWrapper and AppSharePrefs recipes; if still null
     * at build() time, a new LocalModule() is used.
     */
    private LocalModule localModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Null is rejected here with a NullPointerException, so passing null fails at once instead
      // of quietly falling back to the default instance in build(). The builder is returned for
      // chaining.
      this.appModule = Objects.requireNonNull(appModule);
      return this;
    }

    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      // Same null rule as the other setters. This is the one value the caller cannot skip, because
      // build() has no fallback for it.
      this.applicationContextModule = Objects.requireNonNull(applicationContextModule);
      return this;
    }

    public Builder localModule(LocalModule localModule) {
      // Null is rejected immediately; leaving the setter uncalled is the supported way to get the
      // default LocalModule.
      this.localModule = Objects.requireNonNull(localModule);
      return this;
    }

    /**
     * Fills in defaults, checks the required module, then constructs the root. For example,
     * builder().applicationContextModule(m).build() yields a component holding a fresh AppModule,
     * m, and a fresh LocalModule. builder().build() with no context module throws an
     * IllegalStateException at the precondition, so no partial graph is created.
     */
    public MyApp_HiltComponents.SingletonC build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // The check sits between the two defaulting steps. None of the three steps reads the others'
      // results, so their relative order does not change the outcome.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (localModule == null) {
        this.localModule = new LocalModule();
      }
      // The constructor installs all four singleton providers at once, but none of the cached
      // objects is created until the first get() call on its provider.
      return new SingletonCImpl(appModule, applicationContextModule, localModule);
    }
  }

  /**
   * Builder for the activity-retained component. The only way to obtain it is
   * SingletonCImpl.retainedComponentBuilder, which passes the singleton in as the fixed parent.
   */
  public static final class ActivityRetainedCBuilder implements MyApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Must be set before build(). It stays null until savedStateHandleHolder(...) is called.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected immediately. A later call replaces the stored holder, and the value
      // present when build() runs is the one used.
      this.savedStateHandleHolder = Objects.requireNonNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ActivityRetainedC build() {
      // Throws if the holder was never set, so a retained component cannot be created without one.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builder for the per-activity component. It carries both the singleton and the retained parent,
   * so the activity component can read singleton providers and create ViewModel builders bound to
   * the same retained component.
   */
  public static final class ActivityCBuilder implements MyApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The activity being set up. It must be present before build(), and it starts as null for
     * every new builder.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected immediately; the builder is returned so calls can be chained before
      // build().
      this.activity = Objects.requireNonNull(activity);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ActivityC build() {
      // Fails if activity() was never called. Otherwise it creates a new ActivityCImpl, so each
      // build() gives a separate activity component even when the parents are the same.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for a fragment component. It holds all three ancestors because fragment injection
   * reads singleton providers, and ViewModel factory lookups are handed to the activity component.
   */
  public static final class FragmentCBuilder implements MyApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Required before build(). It starts as null, and the value present at build() time is the one
     * passed on.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Rejects null at once and returns the builder for chaining.
      this.fragment = Objects.requireNonNull(fragment);
      return this;
    }

    @Override
    public MyApp_HiltComponents.FragmentC build() {
      // Throws when no fragment was given; on success each call yields a distinct FragmentCImpl
      // tied to the same activity component.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for views created inside a fragment. It is reachable only through
   * FragmentCImpl.viewWithFragmentComponentBuilder, so the fragment component must exist before
   * any of these views can be set up.
   */
  public static final class ViewWithFragmentCBuilder implements MyApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Required before build(); null until view(...) is called.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null is rejected immediately; the builder is returned for chaining.
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ViewWithFragmentC build() {
      // Throws if view() was never called; otherwise builds a component that links back through
      // all four ancestors.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for views attached directly to an activity rather than a fragment. Its parent is the
   * activity component, and its result handles MonthView injection.
   */
  public static final class ViewCBuilder implements MyApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects null at once; the stored view is replaced on each call.
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ViewC build() {
      // Requires the view to be set, then creates a ViewCImpl holding the singleton, retained and
      // activity parents.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder for a ViewModel component. Both the SavedStateHandle and the ViewModelLifecycle are
   * mandatory. The same builder object can be configured and built more than once, and each
   * build() captures whatever values are set at that moment.
   */
  public static final class ViewModelCBuilder implements MyApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set through savedStateHandle(...); null until then.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Set through viewModelLifecycle(...); null until then.
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null handles are rejected immediately; a second call overwrites the first.
      this.savedStateHandle = Objects.requireNonNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Null lifecycles are rejected immediately; a second call overwrites the first.
      this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ViewModelC build() {
      // The handle is checked first. If both values are missing, the error names SavedStateHandle
      // rather than ViewModelLifecycle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each successful build() makes a new ViewModelCImpl, which gets its own set of fifteen
      // ViewModel providers.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builder for a service component. It depends only on the singleton, so anything set up through
   * it can reach singleton-level objects but nothing tied to an activity.
   */
  public static final class ServiceCBuilder implements MyApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null at once; the builder is returned for chaining.
      this.service = Objects.requireNonNull(service);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ServiceC build() {
      // Throws if no service was supplied, then creates a ServiceCImpl linked to the singleton.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for views hosted in a fragment. It keeps references to its four ancestors and
   * declares no injection methods of its own.
   */
  public static final class ViewWithFragmentCImpl extends MyApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self reference, kept in the same form as the other components' self references.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment-level component. Nearly every injection method writes the singleton AppSharePrefs
   * into the given fragment or dialog, through one of three members injectors chosen by the
   * instance's base class. Public inject methods satisfy the component interface and forward to
   * private helpers ending in 2, which do the work.
   */
  public static final class FragmentCImpl extends MyApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference handed to ViewWithFragmentCBuilder, so a child view component points back at
     * this exact fragment component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Fragments have no ViewModel key set or builder of their own. This call defers to the host
     * activity's component, so ViewModels requested from a fragment are created under the same
     * activity-retained parent as the activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Returns a new builder on every call, each bound to this fragment component and its
      // ancestors.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectChallengeFragment(ChallengeFragment challengeFragment) {
      // Forwards to the private helper, which sets the shared AppSharePrefs on the fragment.
      injectChallengeFragment2(challengeFragment);
    }

    @Override
    public void injectChangeSoundDialog(ChangeSoundDialog changeSoundDialog) {
      injectChangeSoundDialog2(changeSoundDialog);
    }

    /**
     * The body sets nothing, so a ChooseCalendarBottomSheet receives no members from this
     * component.
     */
    @Override
    public void injectChooseCalendarBottomSheet(
        ChooseCalendarBottomSheet chooseCalendarBottomSheet) {
    }

    @Override
    public void injectCreateCalenderDiaryDialog(
        CreateCalenderDiaryDialog createCalenderDiaryDialog) {
      // Forwards to the helper that uses the full-size dialog base injector, not the fragment base
      // injector.
      injectCreateCalenderDiaryDialog2(createCalenderDiaryDialog);
    }

    @Override
    public void injectCreateCalenderMemoDialog(CreateCalenderMemoDialog createCalenderMemoDialog) {
      // Forwards to the dialog helper; the memo dialog takes the same injector path as the diary
      // dialog.
      injectCreateCalenderMemoDialog2(createCalenderMemoDialog);
    }

    @Override
    public void injectCreateEventDialog(CreateEventDialog createEventDialog) {
      // Forwards to the dialog helper, which uses the full-size dialog base injector.
      injectCreateEventDialog2(createEventDialog);
    }

    @Override
    public void injectCreateTodoDialog(CreateTodoDialog createTodoDialog) {
      // Forwards to the helper that writes AppSharePrefs through the full-size dialog base
      // injector.
      injectCreateTodoDialog2(createTodoDialog);
    }

    @Override
    public void injectDateEvent1Fragment(DateEvent1Fragment dateEvent1Fragment) {
      injectDateEvent1Fragment2(dateEvent1Fragment);
    }

    @Override
    public void injectDateEvent2Fragment(DateEvent2Fragment dateEvent2Fragment) {
      injectDateEvent2Fragment2(dateEvent2Fragment);
    }

    @Override
    public void injectDateFragment(DateFragment dateFragment) {
      injectDateFragment2(dateFragment);
    }

    @Override
    public void injectDiaryCalenderFragment(DiaryCalenderFragment diaryCalenderFragment) {
      injectDiaryCalenderFragment2(diaryCalenderFragment);
    }

    @Override
    public void injectEventFragment(EventFragment eventFragment) {
      injectEventFragment2(eventFragment);
    }

    @Override
    public void injectEventInWeekFragment(EventInWeekFragment eventInWeekFragment) {
      injectEventInWeekFragment2(eventInWeekFragment);
    }

    @Override
    public void injectFragmentEventInDay(FragmentEventInDay fragmentEventInDay) {
      injectFragmentEventInDay2(fragmentEventInDay);
    }

    @Override
    public void injectFragmentListInDay(FragmentListInDay fragmentListInDay) {
      injectFragmentListInDay2(fragmentListInDay);
    }

    @Override
    public void injectFragmentModeRepeatDay(FragmentModeRepeatDay fragmentModeRepeatDay) {
      injectFragmentModeRepeatDay2(fragmentModeRepeatDay);
    }

    @Override
    public void injectFragmentModeRepeatMonth(FragmentModeRepeatMonth fragmentModeRepeatMonth) {
      injectFragmentModeRepeatMonth2(fragmentModeRepeatMonth);
    }

    @Override
    public void injectFragmentModeRepeatWeek(FragmentModeRepeatWeek fragmentModeRepeatWeek) {
      injectFragmentModeRepeatWeek2(fragmentModeRepeatWeek);
    }

    @Override
    public void injectFragmentModeRepeatYear(FragmentModeRepeatYear fragmentModeRepeatYear) {
      injectFragmentModeRepeatYear2(fragmentModeRepeatYear);
    }

    @Override
    public void injectListCountdownFragment(ListCountdownFragment listCountdownFragment) {
      injectListCountdownFragment2(listCountdownFragment);
    }

    @Override
    public void injectListTodoDialog(ListTodoDialog listTodoDialog) {
      // ListTodoDialog is grouped with the dialogs: its helper goes through the full-size dialog
      // base injector.
      injectListTodoDialog2(listTodoDialog);
    }

    @Override
    public void injectManageFragment(ManageFragment manageFragment) {
      injectManageFragment2(manageFragment);
    }

    @Override
    public void injectMemoCalenderFragment(MemoCalenderFragment memoCalenderFragment) {
      injectMemoCalenderFragment2(memoCalenderFragment);
    }

    @Override
    public void injectMonthFragment(MonthFragment monthFragment) {
      // Forwards to the helper, which sets AppSharePrefs through the fragment base injector.
      injectMonthFragment2(monthFragment);
    }

    @Override
    public void injectMonthWidgetFragment(MonthWidgetFragment monthWidgetFragment) {
      injectMonthWidgetFragment2(monthWidgetFragment);
    }

    @Override
    public void injectNearlyCountdownFragment(NearlyCountdownFragment nearlyCountdownFragment) {
      injectNearlyCountdownFragment2(nearlyCountdownFragment);
    }

    /**
     * Like the bottom sheet above, the body sets nothing, so an OverlayPermissionDialog gets no
     * members from this component.
     */
    @Override
    public void injectOverlayPermissionDialog(OverlayPermissionDialog overlayPermissionDialog) {
    }

    @Override
    public void injectSelectDefaultBackgroundDialog(
        SelectDefaultBackgroundDialog selectDefaultBackgroundDialog) {
      // Forwards to the dialog helper, which uses the full-size dialog base injector.
      injectSelectDefaultBackgroundDialog2(selectDefaultBackgroundDialog);
    }

    @Override
    public void injectSettingFragment(SettingFragment settingFragment) {
      injectSettingFragment2(settingFragment);
    }

    @Override
    public void injectTodayEventFragment(TodayEventFragment todayEventFragment) {
      injectTodayEventFragment2(todayEventFragment);
    }

    @Override
    public void injectTodayTodoFragment(TodayTodoFragment todayTodoFragment) {
      injectTodayTodoFragment2(todayTodoFragment);
    }

    @Override
    public void injectTodoDailyFragment(TodoDailyFragment todoDailyFragment) {
      injectTodoDailyFragment2(todoDailyFragment);
    }

    @Override
    public void injectTodoExpiredFragment(TodoExpiredFragment todoExpiredFragment) {
      injectTodoExpiredFragment2(todoExpiredFragment);
    }

    @Override
    public void injectTodoFragment(TodoFragment todoFragment) {
      injectTodoFragment2(todoFragment);
    }

    @Override
    public void injectTodoMonthFragment(TodoMonthFragment todoMonthFragment) {
      injectTodoMonthFragment2(todoMonthFragment);
    }

    @Override
    public void injectTodoWeekFragment(TodoWeekFragment todoWeekFragment) {
      injectTodoWeekFragment2(todoWeekFragment);
    }

    @Override
    public void injectWeekFragment(WeekFragment weekFragment) {
      // Last of the public fragment entry points; like most others, it forwards straight to its
      // helper.
      injectWeekFragment2(weekFragment);
    }

    /**
     * Helper pattern used by the fragment methods: read AppSharePrefs from the singleton's cached
     * provider and write it through the fragment base injector. The instance is returned so calls
     * can be chained, and the annotation lets callers discard that value.
     */
    @CanIgnoreReturnValue
    private TodoExpiredFragment injectTodoExpiredFragment2(
        TodoExpiredFragment instance) {
      // On the first get() anywhere in the app, the cached provider runs case 0. That asks for the
      // wrapper (case 1), which asks for SharedPreferences (case 2) and Gson (case 3), so all four
      // objects are built here. Every later call returns the same AppSharePrefs.
      BaseFragment_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MonthWidgetFragment injectMonthWidgetFragment2(
        MonthWidgetFragment instance) {
      BaseFragment_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FragmentModeRepeatMonth injectFragmentModeRepeatMonth2(
        FragmentModeRepeatMonth instance) {
      BaseFragment_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FragmentEventInDay injectFragmentEventInDay2(FragmentEventInDay instance) {
      BaseFragment_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MemoCalenderFragment injectMemoCalenderFragment2(
        MemoCalenderFragment instance) {
      BaseFragment_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectDefaultBackgroundDialog injectSelectDefaultBackgroundDialog2(
        SelectDefaultBackgroundDialog instance) {
      // Dialogs built on the full-size dialog base are written through that base's injector, but
      // they receive the very same AppSharePrefs object as the fragments.
      BaseDialogFullSizeFragment_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TodoWeekFragment injectTodoWeekFragment2(TodoWeekFragment instance) {
      BaseFragment_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FragmentModeRepeatWeek injectFragmentModeRepeatWeek2(
        FragmentModeRepeatWeek instance) {
      BaseFragment_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TodayTodoFragment injectTodayTodoFragment2(TodayTodoFragment instance) {
      BaseFragment_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DateEvent1Fragment injectDateEvent1Fragment2(DateEvent1Fragment instance) {
      BaseFragment_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CreateTodoDialog injectCreateTodoDialog2(CreateTodoDialog instance) {
      // Same dialog path. If the dialog's base class changes, the injector this line names has to
      // match the new base.
      BaseDialogFullSizeFragment_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FragmentModeRepeatDay injectFragmentModeRepeatDay2(
        FragmentModeRepeatDay instance) {
      BaseFragment_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DiaryCalenderFragment injectDiaryCalenderFragment2(
        DiaryCalenderFragment instance) {
      BaseFragment_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ListTodoDialog injectListTodoDialog2(ListTodoDialog instance) {
      BaseDialogFullSizeFragment_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TodoMonthFragment injectTodoMonthFragment2(TodoMonthFragment instance) {
      BaseFragment_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TodoFragment injectTodoFragment2(TodoFragment instance) {
      BaseFragment_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EventInWeekFragment injectEventInWeekFragment2(EventInWeekFragment instance) {
      BaseFragment_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TodayEventFragment injectTodayEventFragment2(TodayEventFragment instance) {
      BaseFragment_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NearlyCountdownFragment injectNearlyCountdownFragment2(
        NearlyCountdownFragment instance) {
      BaseFragment_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CreateEventDialog injectCreateEventDialog2(CreateEventDialog instance) {
      // Dialog path again: the same singleton AppSharePrefs, reached through the full-size dialog
      // base injector.
      BaseDialogFullSizeFragment_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DateEvent2Fragment injectDateEvent2Fragment2(DateEvent2Fragment instance) {
      BaseFragment_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TodoDailyFragment injectTodoDailyFragment2(TodoDailyFragment instance) {
      BaseFragment_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DateFragment injectDateFragment2(DateFragment instance) {
      BaseFragment_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CreateCalenderDiaryDialog injectCreateCalenderDiaryDialog2(
        CreateCalenderDiaryDialog instance) {
      // Diary dialog helper; the singleton AppSharePrefs is reached through the full-size dialog
      // base injector.
      BaseDialogFullSizeFragment_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EventFragment injectEventFragment2(EventFragment instance) {
      BaseFragment_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CreateCalenderMemoDialog injectCreateCalenderMemoDialog2(
        CreateCalenderMemoDialog instance) {
      // Memo dialog helper, identical in effect to the diary one: one shared AppSharePrefs, set
      // through the dialog base injector.
      BaseDialogFullSizeFragment_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FragmentModeRepeatYear injectFragmentModeRepeatYear2(
        FragmentModeRepeatYear instance) {
      BaseFragment_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingFragment injectSettingFragment2(SettingFragment instance) {
      BaseFragment_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChallengeFragment injectChallengeFragment2(ChallengeFragment instance) {
      BaseFragment_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FragmentListInDay injectFragmentListInDay2(FragmentListInDay instance) {
      BaseFragment_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ManageFragment injectManageFragment2(ManageFragment instance) {
      BaseFragment_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MonthFragment injectMonthFragment2(MonthFragment instance) {
      BaseFragment_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChangeSoundDialog injectChangeSoundDialog2(ChangeSoundDialog instance) {
      // ChangeSoundDialog is the one fragment-level type with its own members injector instead of
      // either base injector. It still receives the shared AppSharePrefs.
      ChangeSoundDialog_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ListCountdownFragment injectListCountdownFragment2(
        ListCountdownFragment instance) {
      BaseFragment_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WeekFragment injectWeekFragment2(WeekFragment instance) {
      // Final fragment helper; it follows the same pattern as the others and receives the same
      // cached AppSharePrefs.
      BaseFragment_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Per-activity component. It injects activities, supplies the key set and builder that Hilt's
   * ViewModel factory needs, and creates the fragment and view child components. Most activity
   * helpers inject two singleton objects, AppSharePrefs and Gson.
   */
  public static final class ActivityCImpl extends MyApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference passed to FragmentCBuilder and ViewCBuilder, so children point back at this
     * activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines the ViewModel key set with a fresh ViewModelCBuilder tied to this activity's
      // retained parent. Hilt's default ViewModel factory uses the keys to decide which requested
      // ViewModel classes it builds through a ViewModel component. Fragments reach this same
      // method through FragmentCImpl.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Fifteen keys, one for each ViewModel that ViewModelCImpl can build, each obtained from
      // that ViewModel's key module. The set has to match the keys of getHiltViewModelMap: a key
      // listed here but missing there would have no provider to build it.
      return ImmutableSet.<String>of(BackgroundEffectViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChallengeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreateChallengeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreateNewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CustomBgViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EmptyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EventFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LanguageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ListInDayViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PictureViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingWidgetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StatisticChallengeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WebViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a separate builder from the one captured by the factory above; both are bound to
      // the same retained parent.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // A new fragment builder on each call, carrying this activity component and its two
      // ancestors.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // A new view builder on each call, for views attached straight to this activity.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectDetailEventActivity(DetailEventActivity detailEventActivity) {
      // Public entry for DetailEventActivity; the helper sets both AppSharePrefs and Gson.
      injectDetailEventActivity2(detailEventActivity);
    }

    @Override
    public void injectCalenderHomeActivity(CalenderHomeActivity calenderHomeActivity) {
      injectCalenderHomeActivity2(calenderHomeActivity);
    }

    @Override
    public void injectEventActivity(EventActivity eventActivity) {
      injectEventActivity2(eventActivity);
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
      injectSearchActivity2(searchActivity);
    }

    @Override
    public void injectCalCreateChallengeActivity(
        CalCreateChallengeActivity calCreateChallengeActivity) {
      injectCalCreateChallengeActivity2(calCreateChallengeActivity);
    }

    @Override
    public void injectCalNewChallengeActivity(CalNewChallengeActivity calNewChallengeActivity) {
      injectCalNewChallengeActivity2(calNewChallengeActivity);
    }

    @Override
    public void injectStatisticChallengeActivity(
        StatisticChallengeActivity statisticChallengeActivity) {
      injectStatisticChallengeActivity2(statisticChallengeActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      // SplashActivity's helper differs from the rest: it uses its own injector and receives only
      // AppSharePrefs.
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity) {
      injectOnBoardingActivity2(onBoardingActivity);
    }

    @Override
    public void injectShowCalenderActivity(ShowCalenderActivity showCalenderActivity) {
      injectShowCalenderActivity2(showCalenderActivity);
    }

    @Override
    public void injectShowLanguageActivity(ShowLanguageActivity showLanguageActivity) {
      injectShowLanguageActivity2(showLanguageActivity);
    }

    @Override
    public void injectPermissionActivity(PermissionActivity permissionActivity) {
      injectPermissionActivity2(permissionActivity);
    }

    @Override
    public void injectShowPermissionActivity(ShowPermissionActivity showPermissionActivity) {
      injectShowPermissionActivity2(showPermissionActivity);
    }

    @Override
    public void injectLanguageActivity(LanguageActivity languageActivity) {
      injectLanguageActivity2(languageActivity);
    }

    @Override
    public void injectNotificationActivity(NotificationActivity notificationActivity) {
      injectNotificationActivity2(notificationActivity);
    }

    @Override
    public void injectYourCalendarActivity(YourCalendarActivity yourCalendarActivity) {
      injectYourCalendarActivity2(yourCalendarActivity);
    }

    @Override
    public void injectAlarmActivity(AlarmActivity alarmActivity) {
      injectAlarmActivity2(alarmActivity);
    }

    @Override
    public void injectCountdownActivity(CountdownActivity countdownActivity) {
      injectCountdownActivity2(countdownActivity);
    }

    @Override
    public void injectAlarmSettingActivity(AlarmSettingActivity alarmSettingActivity) {
      injectAlarmSettingActivity2(alarmSettingActivity);
    }

    @Override
    public void injectTodoStatisticActivity(TodoStatisticActivity todoStatisticActivity) {
      injectTodoStatisticActivity2(todoStatisticActivity);
    }

    @Override
    public void injectDetailCalenderMemoActivity(DetailCalenderMemoActivity detailCalenderMemoActivity) {
      injectDetailCalenderMemoActivity2(detailCalenderMemoActivity);
    }

    @Override
    public void injectPictureActivity(PictureActivity pictureActivity) {
      injectPictureActivity2(pictureActivity);
    }

    @Override
    public void injectSettingWidgetActivity(SettingWidgetActivity settingWidgetActivity) {
      injectSettingWidgetActivity2(settingWidgetActivity);
    }

    @Override
    public void injectBackgroundEffectActivity(BackgroundEffectActivity backgroundEffectActivity) {
      injectBackgroundEffectActivity2(backgroundEffectActivity);
    }

    @Override
    public void injectCreateBackgroundActivity(CreateBackgroundActivity createBackgroundActivity) {
      injectCreateBackgroundActivity2(createBackgroundActivity);
    }

    @Override
    public void injectDetailTodoActivity(DetailTodoActivity detailTodoActivity) {
      injectDetailTodoActivity2(detailTodoActivity);
    }

    @Override
    public void injectFragmentShowModeActivity(FragmentShowModeActivity fragmentShowModeActivity) {
      injectFragmentShowModeActivity2(fragmentShowModeActivity);
    }

    @Override
    public void injectDetailCalenderDiaryActivity(
        DetailCalenderDiaryActivity detailCalenderDiaryActivity) {
      injectDetailCalenderDiaryActivity2(detailCalenderDiaryActivity);
    }

    @Override
    public void injectCreateNewActivity(CreateNewActivity createNewActivity) {
      injectCreateNewActivity2(createNewActivity);
    }

    /**
     * Helper pattern used by most activity methods: two singleton values go into base-class fields
     * through the activity base injector, then the instance is returned for optional chaining.
     */
    @CanIgnoreReturnValue
    private CalenderHomeActivity injectCalenderHomeActivity2(
        CalenderHomeActivity instance) {
      // Written first. If it is the first AppSharePrefs request, it also builds the wrapper,
      // SharedPreferences and Gson.
      BaseActivity_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      // Because creating AppSharePrefs already forced Gson into existence through the wrapper,
      // this get() returns the cached Gson. The activity therefore holds the same Gson object that
      // the wrapper was built with.
      BaseActivity_MembersInjector.injectGson(instance, singletonCImpl.provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NotificationActivity injectNotificationActivity2(
        NotificationActivity instance) {
      BaseActivity_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      BaseActivity_MembersInjector.injectGson(instance, singletonCImpl.provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CreateNewActivity injectCreateNewActivity2(CreateNewActivity instance) {
      BaseActivity_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      BaseActivity_MembersInjector.injectGson(instance, singletonCImpl.provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CalNewChallengeActivity injectCalNewChallengeActivity2(
        CalNewChallengeActivity instance) {
      BaseActivity_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      BaseActivity_MembersInjector.injectGson(instance, singletonCImpl.provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DetailCalenderDiaryActivity injectDetailCalenderDiaryActivity2(
        DetailCalenderDiaryActivity instance) {
      BaseActivity_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      BaseActivity_MembersInjector.injectGson(instance, singletonCImpl.provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private StatisticChallengeActivity injectStatisticChallengeActivity2(
        StatisticChallengeActivity instance) {
      BaseActivity_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      BaseActivity_MembersInjector.injectGson(instance, singletonCImpl.provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FragmentShowModeActivity injectFragmentShowModeActivity2(
        FragmentShowModeActivity instance) {
      BaseActivity_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      BaseActivity_MembersInjector.injectGson(instance, singletonCImpl.provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BackgroundEffectActivity injectBackgroundEffectActivity2(
        BackgroundEffectActivity instance) {
      BaseActivity_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      BaseActivity_MembersInjector.injectGson(instance, singletonCImpl.provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ShowPermissionActivity injectShowPermissionActivity2(
        ShowPermissionActivity instance) {
      BaseActivity_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      BaseActivity_MembersInjector.injectGson(instance, singletonCImpl.provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private YourCalendarActivity injectYourCalendarActivity2(YourCalendarActivity instance) {
      BaseActivity_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      BaseActivity_MembersInjector.injectGson(instance, singletonCImpl.provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TodoStatisticActivity injectTodoStatisticActivity2(
        TodoStatisticActivity instance) {
      BaseActivity_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      BaseActivity_MembersInjector.injectGson(instance, singletonCImpl.provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PermissionActivity injectPermissionActivity2(PermissionActivity instance) {
      BaseActivity_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      BaseActivity_MembersInjector.injectGson(instance, singletonCImpl.provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ShowLanguageActivity injectShowLanguageActivity2(ShowLanguageActivity instance) {
      BaseActivity_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      BaseActivity_MembersInjector.injectGson(instance, singletonCImpl.provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ShowCalenderActivity injectShowCalenderActivity2(ShowCalenderActivity instance) {
      BaseActivity_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      BaseActivity_MembersInjector.injectGson(instance, singletonCImpl.provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CalCreateChallengeActivity injectCalCreateChallengeActivity2(
        CalCreateChallengeActivity instance) {
      BaseActivity_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      BaseActivity_MembersInjector.injectGson(instance, singletonCImpl.provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AlarmSettingActivity injectAlarmSettingActivity2(AlarmSettingActivity instance) {
      BaseActivity_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      BaseActivity_MembersInjector.injectGson(instance, singletonCImpl.provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CountdownActivity injectCountdownActivity2(CountdownActivity instance) {
      BaseActivity_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      BaseActivity_MembersInjector.injectGson(instance, singletonCImpl.provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DetailEventActivity injectDetailEventActivity2(DetailEventActivity instance) {
      BaseActivity_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      BaseActivity_MembersInjector.injectGson(instance, singletonCImpl.provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnBoardingActivity injectOnBoardingActivity2(OnBoardingActivity instance) {
      BaseActivity_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      BaseActivity_MembersInjector.injectGson(instance, singletonCImpl.provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AlarmActivity injectAlarmActivity2(AlarmActivity instance) {
      BaseActivity_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      BaseActivity_MembersInjector.injectGson(instance, singletonCImpl.provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PictureActivity injectPictureActivity2(PictureActivity instance) {
      BaseActivity_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      BaseActivity_MembersInjector.injectGson(instance, singletonCImpl.provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchActivity injectSearchActivity2(SearchActivity instance) {
      BaseActivity_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      BaseActivity_MembersInjector.injectGson(instance, singletonCImpl.provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CreateBackgroundActivity injectCreateBackgroundActivity2(
        CreateBackgroundActivity instance) {
      BaseActivity_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      BaseActivity_MembersInjector.injectGson(instance, singletonCImpl.provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DetailTodoActivity injectDetailTodoActivity2(DetailTodoActivity instance) {
      BaseActivity_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      BaseActivity_MembersInjector.injectGson(instance, singletonCImpl.provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EventActivity injectEventActivity2(EventActivity instance) {
      BaseActivity_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      BaseActivity_MembersInjector.injectGson(instance, singletonCImpl.provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LanguageActivity injectLanguageActivity2(LanguageActivity instance) {
      BaseActivity_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      BaseActivity_MembersInjector.injectGson(instance, singletonCImpl.provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingWidgetActivity injectSettingWidgetActivity2(SettingWidgetActivity instance) {
      BaseActivity_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      BaseActivity_MembersInjector.injectGson(instance, singletonCImpl.provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      // Only one value is set here, through SplashActivity's own injector; no Gson is written into
      // this activity.
      SplashActivity_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DetailCalenderMemoActivity injectDetailCalenderMemoActivity2(
        DetailCalenderMemoActivity instance) {
      BaseActivity_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      // Last activity helper; like the others it ends with the same cached AppSharePrefs and Gson
      // as every other activity.
      BaseActivity_MembersInjector.injectGson(instance, singletonCImpl.provideGsonProvider.get());
      return instance;
    }
  }

  /**
   * Component for views attached directly to an activity. Its only injection target is MonthView.
   */
  public static final class ViewCImpl extends MyApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference, kept in the same form as the other components' self references.
     */
    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectMonthView(MonthView monthView) {
      // Forwards to the helper, which gives the view the shared AppSharePrefs.
      injectMonthView2(monthView);
    }

    @CanIgnoreReturnValue
    private MonthView injectMonthView2(MonthView instance) {
      // MonthView uses its own members injector. It receives the singleton instance, so a
      // preference change made elsewhere through AppSharePrefs is visible through the same object.
      MonthView_MembersInjector.injectAppSharePrefs(instance, singletonCImpl.providerAppSharedPrefsProvider.get());
      return instance;
    }
  }

  /**
   * ViewModel component. It holds one provider per Hilt ViewModel and exposes them as a map keyed
   * by class name. None of these providers is wrapped in DoubleCheck, so each get() constructs a
   * new ViewModel.
   */
  public static final class ViewModelCImpl extends MyApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Like the fourteen provider fields after it, this is assigned only inside initialize, so it
     * stays null until the constructor has run that method.
     */
    private dagger.internal.Provider<BackgroundEffectViewModel> backgroundEffectViewModelProvider;

    private dagger.internal.Provider<ChallengeViewModel> challengeViewModelProvider;

    private dagger.internal.Provider<CreateChallengeViewModel> createChallengeViewModelProvider;

    private dagger.internal.Provider<CreateNewViewModel> createNewViewModelProvider;

    private dagger.internal.Provider<CustomBgViewModel> customBgViewModelProvider;

    private dagger.internal.Provider<EmptyViewModel> emptyViewModelProvider;

    private dagger.internal.Provider<EventFragmentViewModel> eventFragmentViewModelProvider;

    private dagger.internal.Provider<LanguageViewModel> languageViewModelProvider;

    private dagger.internal.Provider<ListInDayViewModel> listInDayViewModelProvider;

    private dagger.internal.Provider<NotificationViewModel> notificationViewModelProvider;

    private dagger.internal.Provider<OnBoardingViewModel> onBoardingViewModelProvider;

    private dagger.internal.Provider<PictureViewModel> pictureViewModelProvider;

    private dagger.internal.Provider<SettingWidgetViewModel> settingWidgetViewModelProvider;

    private dagger.internal.Provider<StatisticChallengeViewModel> statisticChallengeViewModelProvider;

    private dagger.internal.Provider<WebViewModel> webViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Called from the constructor so that every provider field is set before getHiltViewModelMap
      // can be called.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Assigns ids 0 to 14 in the same order as the fields. Each id selects the matching case in
     * SwitchingProvider.get. For example, languageViewModelProvider gets id 7, and its get()
     * returns new LanguageViewModel(). Adding a ViewModel means a new field, a new id, a new case,
     * a map entry and a key in ActivityCImpl.getViewModelKeys.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.backgroundEffectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.challengeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.createChallengeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.createNewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.customBgViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.emptyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.eventFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.languageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.listInDayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.onBoardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.pictureViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.settingWidgetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.statisticChallengeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.webViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Maps each fully qualified class name to its provider. The Guava builder is sized for
      // fifteen entries, and build() rejects a repeated key with an IllegalArgumentException. The
      // raw casts widen each typed provider to fit Provider<ViewModel>.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(15).put("com.ralrazo.event.schedule.todo.ui.setting.background_effect.BackgroundEffectViewModel", ((Provider) backgroundEffectViewModelProvider)).put("com.ralrazo.event.schedule.todo.ui.challenge.viewmodel.ChallengeViewModel", ((Provider) challengeViewModelProvider)).put("com.ralrazo.event.schedule.todo.ui.challenge.viewmodel.CreateChallengeViewModel", ((Provider) createChallengeViewModelProvider)).put("com.ralrazo.event.schedule.todo.ui.home.viewmodels.CreateNewViewModel", ((Provider) createNewViewModelProvider)).put("com.ralrazo.event.schedule.todo.ui.setting.background_effect.viewmodel.CustomBgViewModel", ((Provider) customBgViewModelProvider)).put("com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel", ((Provider) emptyViewModelProvider)).put("com.ralrazo.event.schedule.todo.ui.event.viewmodel.EventFragmentViewModel", ((Provider) eventFragmentViewModelProvider)).put("com.ralrazo.event.schedule.todo.ui.setting.language.LanguageViewModel", ((Provider) languageViewModelProvider)).put("com.ralrazo.event.schedule.todo.ui.event.viewmodel.ListInDayViewModel", ((Provider) listInDayViewModelProvider)).put("com.ralrazo.event.schedule.todo.ui.setting.notification.NotificationViewModel", ((Provider) notificationViewModelProvider)).put("com.ralrazo.event.schedule.todo.ui.onboarding.OnBoardingViewModel", ((Provider) onBoardingViewModelProvider)).put("com.ralrazo.event.schedule.todo.ui.setting.picture.PictureViewModel", ((Provider) pictureViewModelProvider)).put("com.ralrazo.event.schedule.todo.ui.setting.setting_widget.SettingWidgetViewModel", ((Provider) settingWidgetViewModelProvider)).put("com.ralrazo.event.schedule.todo.ui.challenge.viewmodel.StatisticChallengeViewModel", ((Provider) statisticChallengeViewModelProvider)).put("com.ralrazo.event.schedule.todo.ui.setting.WebViewModel", ((Provider) webViewModelProvider)).build();
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      // Returns an empty map, so no ViewModel key here resolves to an assisted-injection factory.
      return ImmutableMap.<String, Object>of();
    }

    /**
     * One class serves all fifteen ViewModel bindings by switching on id, instead of one class per
     * binding. It keeps the three component references alongside the id.
     */
    public static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction and never changed; it selects the case that get() runs.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.ralrazo.event.schedule.todo.ui.setting.background_effect.BackgroundEffectViewModel 
          // Every case calls a no-argument constructor, so the SavedStateHandle and
          // ViewModelLifecycle given to the builder are not passed into any of these ViewModels.
          return (T) new BackgroundEffectViewModel();

          case 1: // com.ralrazo.event.schedule.todo.ui.challenge.viewmodel.ChallengeViewModel 
          return (T) new ChallengeViewModel();

          case 2: // com.ralrazo.event.schedule.todo.ui.challenge.viewmodel.CreateChallengeViewModel 
          return (T) new CreateChallengeViewModel();

          case 3: // com.ralrazo.event.schedule.todo.ui.home.viewmodels.CreateNewViewModel 
          return (T) new CreateNewViewModel();

          case 4: // com.ralrazo.event.schedule.todo.ui.setting.background_effect.viewmodel.CustomBgViewModel 
          return (T) new CustomBgViewModel();

          case 5: // com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel 
          return (T) new EmptyViewModel();

          case 6: // com.ralrazo.event.schedule.todo.ui.event.viewmodel.EventFragmentViewModel 
          return (T) new EventFragmentViewModel();

          case 7: // com.ralrazo.event.schedule.todo.ui.setting.language.LanguageViewModel 
          return (T) new LanguageViewModel();

          case 8: // com.ralrazo.event.schedule.todo.ui.event.viewmodel.ListInDayViewModel 
          return (T) new ListInDayViewModel();

          case 9: // com.ralrazo.event.schedule.todo.ui.setting.notification.NotificationViewModel 
          return (T) new NotificationViewModel();

          case 10: // com.ralrazo.event.schedule.todo.ui.onboarding.OnBoardingViewModel 
          return (T) new OnBoardingViewModel();

          case 11: // com.ralrazo.event.schedule.todo.ui.setting.picture.PictureViewModel 
          return (T) new PictureViewModel();

          case 12: // com.ralrazo.event.schedule.todo.ui.setting.setting_widget.SettingWidgetViewModel 
          return (T) new SettingWidgetViewModel();

          case 13: // com.ralrazo.event.schedule.todo.ui.challenge.viewmodel.StatisticChallengeViewModel 
          return (T) new StatisticChallengeViewModel();

          case 14: // com.ralrazo.event.schedule.todo.ui.setting.WebViewModel 
          return (T) new WebViewModel();

          // Any id outside 0 to 14 lands here. A provider built with an unknown id fails on its
          // first get(), not when it is constructed.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-retained component: the parent of activity and ViewModel components. It owns one
   * cached ActivityRetainedLifecycle.
   */
  public static final class ActivityRetainedCImpl extends MyApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned in initialize and wrapped in DoubleCheck; stays null until the constructor has
     * called initialize.
     */
    private dagger.internal.Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // The DoubleCheck wrapper makes the lifecycle a single instance per retained component.
      // Repeated calls on one component return the same object, while another retained component
      // gets its own.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call gives a new activity builder bound to this retained component. Activities
      // created under it therefore share this component's lifecycle object and ViewModel parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through case 0 of the SwitchingProvider below; later
      // calls return the cached object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Id-switched provider for this level. Only id 0 is defined.
     */
    public static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Delegates to Hilt's lifecycle module. The DoubleCheck wrapper above decides how often
          // this runs: at most once per retained component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Reached only for an id other than 0, and only when get() is called.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component. It has no injection methods of its own, so it only links a service back to
   * the singleton component.
   */
  public static final class ServiceCImpl extends MyApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Root singleton component. It holds the three modules and four cached providers, injects the
   * application object, and creates the retained and service child builders.
   */
  public static final class SingletonCImpl extends MyApp_HiltComponents.SingletonC {
    private final AppModule appModule;

    private final ApplicationContextModule applicationContextModule;

    private final LocalModule localModule;

    /**
     * Self reference passed into every SwitchingProvider and child builder, so they read this
     * component's modules and providers.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Cached SharedPreferences, built from the Application by LocalModule on first use.
     */
    private dagger.internal.Provider<SharedPreferences> providerSharedPrefsProvider;

    /**
     * Cached Gson from AppModule. The wrapper and the activities all receive this one instance.
     */
    private dagger.internal.Provider<Gson> provideGsonProvider;

    /**
     * Cached wrapper combining the SharedPreferences store and Gson.
     */
    private dagger.internal.Provider<SharedPrefsWrapper> providerSharedPrefsWrapperProvider;

    /**
     * Cached AppSharePrefs, the object written into the application, every activity, most
     * fragments and dialogs, and MonthView.
     */
    private dagger.internal.Provider<AppSharePrefs> providerAppSharedPrefsProvider;

    private SingletonCImpl(AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        LocalModule localModuleParam) {
      // The modules are stored before initialize runs. SwitchingProvider.get reads them through
      // this component, and that can only happen after construction finishes.
      this.localModule = localModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.appModule = appModuleParam;
      initialize(appModuleParam, applicationContextModuleParam, localModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final LocalModule localModuleParam) {
      // Providers are assigned in dependency order: SharedPreferences, Gson, wrapper, then
      // AppSharePrefs. Because each SwitchingProvider reads the other fields only inside get(),
      // nothing is built here, and all four fields are set before any injection can request them.
      this.providerSharedPrefsProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 2));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 3));
      this.providerSharedPrefsWrapperProvider = DoubleCheck.provider(new SwitchingProvider<SharedPrefsWrapper>(singletonCImpl, 1));
      // Id 0 is assigned last. Its get() path reaches through ids 1, 2 and 3, each wrapped so the
      // whole chain is built at most once per component.
      this.providerAppSharedPrefsProvider = DoubleCheck.provider(new SwitchingProvider<AppSharePrefs>(singletonCImpl, 0));
    }

    @Override
    public void injectMyApp(MyApp myApp) {
      // Forwards to the helper, which sets AppSharePrefs on the application object.
      injectMyApp2(myApp);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so no binding in this graph contributes a value to this Hilt option.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new retained builder on each call; each resulting component gets its own cached
      // lifecycle.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new service builder on each call, always parented to this singleton.
      return new ServiceCBuilder(singletonCImpl);
    }

    @CanIgnoreReturnValue
    private MyApp injectMyApp2(MyApp instance) {
      // If this is the first request for AppSharePrefs, it builds the whole chain:
      // SharedPreferences and Gson, then the wrapper, then AppSharePrefs. Every activity and
      // fragment later receives this same object.
      MyApp_MembersInjector.injectAppSharePrefs(instance, providerAppSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Id-switched provider for the four singleton bindings. Each instance is wrapped in
     * DoubleCheck by initialize, so each case runs at most once per component.
     */
    public static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs 
          // AppSharePrefs depends only on the wrapper. Asking the wrapper's cached provider here
          // means the wrapper is built once, even if AppSharePrefs were requested through a second
          // path.
          return (T) LocalModule_ProviderAppSharedPrefsFactory.providerAppSharedPrefs(singletonCImpl.localModule, singletonCImpl.providerSharedPrefsWrapperProvider.get());

          case 1: // com.ralrazo.event.schedule.todo.data.sharedpfers.SharedPrefsWrapper 
          // The wrapper takes the cached SharedPreferences and the cached Gson, so the Gson here
          // is the same object later injected into activities.
          return (T) LocalModule_ProviderSharedPrefsWrapperFactory.providerSharedPrefsWrapper(singletonCImpl.localModule, singletonCImpl.providerSharedPrefsProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 2: // android.content.SharedPreferences 
          // Passes the Application obtained from ApplicationContextModule. This is the only place
          // that module is read, and it is why Builder.build requires it.
          return (T) LocalModule_ProviderSharedPrefsFactory.providerSharedPrefs(singletonCImpl.localModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 3: // com.google.gson.Gson 
          // Gson comes from AppModule alone, with no other dependency, so it can be built first in
          // the chain.
          return (T) AppModule_ProvideGsonFactory.provideGson(singletonCImpl.appModule);

          // Reached only for an id outside 0 to 3. A provider with such an id would fail on its
          // first get(), not at construction.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
