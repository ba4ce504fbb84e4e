/*
 * Declares, through a single annotation, the full dependency tree Hilt uses to build the
 * components rooted at MyApp. It names the root, every standard component and builder definition,
 * and every aggregated dependency entry.
 */
package com.ralrazo.event.schedule.todo.app;

import app.hilt.aggregated.WeekFragmentHiltDeps;
import app.hilt.aggregated.TodoWeekFragmentHiltDeps;
import app.hilt.aggregated.CountdownActivityHiltDeps;
import aggregated.ExtraHiltDeps41;
import app.hilt.aggregated.MyAppHiltDeps;
import app.hilt.aggregated.MonthFragmentHiltDeps;
import app.hilt.aggregated.EventInWeekFragmentHiltDeps;
import app.hilt.aggregated.CreateTodoDialogHiltDeps;
import app.hilt.aggregated.LanguageActivityHiltDeps;
import aggregated.ExtraHiltDeps42;
import app.hilt.aggregated.MonthViewHiltDeps;
import app.hilt.aggregated.ListTodoDialogHiltDeps;
import app.hilt.aggregated.OnBoardingActivityHiltDeps;
import app.hilt.aggregated.LanguageViewModelBindsDeps;
import aggregated.ExtraHiltDeps43;
import app.hilt.aggregated.AppModuleDeps;
import app.hilt.aggregated.EventFragmentViewModelBindsDeps;
import app.hilt.aggregated.OnBoardingViewModelBindsDeps;
import app.hilt.aggregated.LanguageViewModelKeyDeps;
import app.hilt.aggregated.HiltViewModelFactoryDeps;
import app.hilt.aggregated.EventFragmentViewModelKeyDeps;
import app.hilt.aggregated.OnBoardingViewModelKeyDeps;
import app.hilt.aggregated.NotificationActivityHiltDeps;
import aggregated.ExtraHiltDeps44;
import app.hilt.aggregated.LocalModuleDeps;
import app.hilt.aggregated.ListInDayViewModelBindsDeps;
import app.hilt.aggregated.FragmentModeRepeatDayHiltDeps;
import app.hilt.aggregated.NotificationViewModelBindsDeps;
import app.hilt.aggregated.FragmentComponentBuilderDeps;
import app.hilt.aggregated.ChallengeFragmentHiltDeps;
import app.hilt.aggregated.ListInDayViewModelKeyDeps;
import app.hilt.aggregated.FragmentModeRepeatMonthHiltDeps;
import app.hilt.aggregated.NotificationViewModelKeyDeps;
import aggregated.ExtraHiltDeps45;
import app.hilt.aggregated.StatisticChallengeActivityHiltDeps;
import app.hilt.aggregated.CalenderHomeActivityHiltDeps;
import app.hilt.aggregated.FragmentModeRepeatWeekHiltDeps;
import app.hilt.aggregated.PictureActivityHiltDeps;
import aggregated.ExtraHiltDeps46;
import app.hilt.aggregated.CalCreateChallengeActivityHiltDeps;
import app.hilt.aggregated.CreateNewActivityHiltDeps;
import app.hilt.aggregated.FragmentModeRepeatYearHiltDeps;
import app.hilt.aggregated.PictureViewModelBindsDeps;
import aggregated.ExtraHiltDeps47;
import app.hilt.aggregated.CalNewChallengeActivityHiltDeps;
import app.hilt.aggregated.CreateNewViewModelBindsDeps;
import app.hilt.aggregated.SearchActivityHiltDeps;
import app.hilt.aggregated.PictureViewModelKeyDeps;
import aggregated.ExtraHiltDeps48;
import app.hilt.aggregated.ChallengeViewModelBindsDeps;
import app.hilt.aggregated.CreateNewViewModelKeyDeps;
import app.hilt.aggregated.AlarmActivityHiltDeps;
import app.hilt.aggregated.SettingWidgetActivityHiltDeps;
import aggregated.ExtraHiltDeps49;
import app.hilt.aggregated.ChallengeViewModelKeyDeps;
import app.hilt.aggregated.EmptyViewModelBindsDeps;
import app.hilt.aggregated.AlarmSettingActivityHiltDeps;
import app.hilt.aggregated.SettingWidgetViewModelBindsDeps;
import app.hilt.aggregated.ViewComponentBuilderDeps;
import app.hilt.aggregated.CreateChallengeViewModelBindsDeps;
import app.hilt.aggregated.EmptyViewModelKeyDeps;
import app.hilt.aggregated.ChangeSoundDialogHiltDeps;
import app.hilt.aggregated.SettingWidgetViewModelKeyDeps;
import app.hilt.aggregated.ViewWithFragmentComponentBuilderDeps;
import app.hilt.aggregated.CreateChallengeViewModelKeyDeps;
import app.hilt.aggregated.ManageFragmentHiltDeps;
import app.hilt.aggregated.OverlayPermissionDialogHiltDeps;
import app.hilt.aggregated.DateEvent1FragmentHiltDeps;
import aggregated.ExtraHiltDeps50;
import app.hilt.aggregated.StatisticChallengeViewModelBindsDeps;
import app.hilt.aggregated.CreateCalenderDiaryDialogHiltDeps;
import app.hilt.aggregated.PermissionActivityHiltDeps;
import app.hilt.aggregated.DateEvent2FragmentHiltDeps;
import aggregated.ExtraHiltDeps51;
import app.hilt.aggregated.StatisticChallengeViewModelKeyDeps;
import app.hilt.aggregated.DetailCalenderDiaryActivityHiltDeps;
import app.hilt.aggregated.SettingFragmentHiltDeps;
import app.hilt.aggregated.DateFragmentHiltDeps;
import app.hilt.aggregated.ShowCalenderActivityHiltDeps;
import aggregated.ExtraHiltDeps11;
import aggregated.ExtraHiltDeps21;
import aggregated.ExtraHiltDeps31;
import aggregated.ExtraHiltDeps1;
import aggregated.ExtraHiltDeps12;
import aggregated.ExtraHiltDeps22;
import aggregated.ExtraHiltDeps32;
import aggregated.ExtraHiltDeps2;
import aggregated.ExtraHiltDeps13;
import aggregated.ExtraHiltDeps23;
import aggregated.ExtraHiltDeps33;
import aggregated.ExtraHiltDeps3;
import aggregated.ExtraHiltDeps14;
import aggregated.ExtraHiltDeps24;
import aggregated.ExtraHiltDeps34;
import aggregated.ExtraHiltDeps4;
import aggregated.ExtraHiltDeps5;
import aggregated.ExtraHiltDeps15;
import aggregated.ExtraHiltDeps25;
import aggregated.ExtraHiltDeps35;
import aggregated.ExtraHiltDeps6;
import aggregated.ExtraHiltDeps16;
import aggregated.ExtraHiltDeps26;
import aggregated.ExtraHiltDeps36;
import aggregated.ExtraHiltDeps17;
import aggregated.ExtraHiltDeps27;
import aggregated.ExtraHiltDeps37;
import aggregated.ExtraHiltDeps7;
import aggregated.ExtraHiltDeps18;
import aggregated.ExtraHiltDeps28;
import aggregated.ExtraHiltDeps38;
import aggregated.ExtraHiltDeps8;
import aggregated.ExtraHiltDeps19;
import aggregated.ExtraHiltDeps29;
import aggregated.ExtraHiltDeps39;
import aggregated.ExtraHiltDeps9;
import aggregated.ExtraHiltDeps20;
import aggregated.ExtraHiltDeps30;
import aggregated.ExtraHiltDeps40;
import aggregated.ExtraHiltDeps10;

import dagger.hilt.internal.aggregatedroot.codegen._com_ralrazo_event_schedule_todo_app_MyApp;
import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityRetainedComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_FragmentComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ServiceComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewModelComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewWithFragmentComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_FragmentComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ServiceComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewModelComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_components_SingletonComponent;

/**
 * rootDeps ties the tree to MyApp. defineComponentDeps lists the singleton, activity-retained,
 * activity, fragment, view, view-with-fragment, view-model and service components, together with
 * the builders for each of these except the singleton. aggregatedDeps gathers the entries for the
 * annotated activities, fragments, dialogs and views, the view-model bind and key pairs, the
 * AppModule and LocalModule modules, and the ExtraHiltDeps entries. The class itself has no
 * members and serves only as the carrier of this annotation. A new injected Android class or view
 * model has to have its entry appear in aggregatedDeps, or Hilt will not include it in the tree.
 */
@ComponentTreeDeps(
    rootDeps = _com_ralrazo_event_schedule_todo_app_MyApp.class,
    defineComponentDeps = {
        _dagger_hilt_android_components_ActivityComponent.class,
        _dagger_hilt_android_components_ActivityRetainedComponent.class,
        _dagger_hilt_android_components_FragmentComponent.class,
        _dagger_hilt_android_components_ServiceComponent.class,
        _dagger_hilt_android_components_ViewComponent.class,
        _dagger_hilt_android_components_ViewModelComponent.class,
        _dagger_hilt_android_components_ViewWithFragmentComponent.class,
        _dagger_hilt_android_internal_builders_ActivityComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder.class,
        _dagger_hilt_android_internal_builders_FragmentComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ServiceComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ViewComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ViewModelComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder.class,
        _dagger_hilt_components_SingletonComponent.class
    },
    aggregatedDeps = {
        MyAppHiltDeps.class,
        MonthFragmentHiltDeps.class,
        MonthViewHiltDeps.class,
        AppModuleDeps.class,
        LocalModuleDeps.class,
        ChallengeFragmentHiltDeps.class,
        StatisticChallengeActivityHiltDeps.class,
        CalCreateChallengeActivityHiltDeps.class,
        CalNewChallengeActivityHiltDeps.class,
        ChallengeViewModelBindsDeps.class,
        ChallengeViewModelKeyDeps.class,
        CreateChallengeViewModelBindsDeps.class,
        CreateChallengeViewModelKeyDeps.class,
        StatisticChallengeViewModelBindsDeps.class,
        StatisticChallengeViewModelKeyDeps.class,
        ShowCalenderActivityHiltDeps.class,
        ExtraHiltDeps1.class,
        ExtraHiltDeps2.class,
        ExtraHiltDeps3.class,
        ExtraHiltDeps4.class,
        ExtraHiltDeps5.class,
        ExtraHiltDeps6.class,
        ExtraHiltDeps7.class,
        ExtraHiltDeps8.class,
        ExtraHiltDeps9.class,
        ExtraHiltDeps10.class,
        WeekFragmentHiltDeps.class,
        EventInWeekFragmentHiltDeps.class,
        ListTodoDialogHiltDeps.class,
        EventFragmentViewModelBindsDeps.class,
        EventFragmentViewModelKeyDeps.class,
        ListInDayViewModelBindsDeps.class,
        ListInDayViewModelKeyDeps.class,
        CalenderHomeActivityHiltDeps.class,
        CreateNewActivityHiltDeps.class,
        CreateNewViewModelBindsDeps.class,
        CreateNewViewModelKeyDeps.class,
        EmptyViewModelBindsDeps.class,
        EmptyViewModelKeyDeps.class,
        ManageFragmentHiltDeps.class,
        CreateCalenderDiaryDialogHiltDeps.class,
        DetailCalenderDiaryActivityHiltDeps.class,
        ExtraHiltDeps11.class,
        ExtraHiltDeps12.class,
        ExtraHiltDeps13.class,
        ExtraHiltDeps14.class,
        ExtraHiltDeps15.class,
        ExtraHiltDeps16.class,
        ExtraHiltDeps17.class,
        ExtraHiltDeps18.class,
        ExtraHiltDeps19.class,
        ExtraHiltDeps20.class,
        TodoWeekFragmentHiltDeps.class,
        CreateTodoDialogHiltDeps.class,
        OnBoardingActivityHiltDeps.class,
        OnBoardingViewModelBindsDeps.class,
        OnBoardingViewModelKeyDeps.class,
        FragmentModeRepeatDayHiltDeps.class,
        FragmentModeRepeatMonthHiltDeps.class,
        FragmentModeRepeatWeekHiltDeps.class,
        FragmentModeRepeatYearHiltDeps.class,
        SearchActivityHiltDeps.class,
        AlarmActivityHiltDeps.class,
        AlarmSettingActivityHiltDeps.class,
        ChangeSoundDialogHiltDeps.class,
        OverlayPermissionDialogHiltDeps.class,
        PermissionActivityHiltDeps.class,
        SettingFragmentHiltDeps.class,
        ExtraHiltDeps21.class,
        ExtraHiltDeps22.class,
        ExtraHiltDeps23.class,
        ExtraHiltDeps24.class,
        ExtraHiltDeps25.class,
        ExtraHiltDeps26.class,
        ExtraHiltDeps27.class,
        ExtraHiltDeps28.class,
        ExtraHiltDeps29.class,
        ExtraHiltDeps30.class,
        CountdownActivityHiltDeps.class,
        LanguageActivityHiltDeps.class,
        LanguageViewModelBindsDeps.class,
        LanguageViewModelKeyDeps.class,
        NotificationActivityHiltDeps.class,
        NotificationViewModelBindsDeps.class,
        NotificationViewModelKeyDeps.class,
        PictureActivityHiltDeps.class,
        PictureViewModelBindsDeps.class,
        PictureViewModelKeyDeps.class,
        SettingWidgetActivityHiltDeps.class,
        SettingWidgetViewModelBindsDeps.class,
        SettingWidgetViewModelKeyDeps.class,
        DateEvent1FragmentHiltDeps.class,
        DateEvent2FragmentHiltDeps.class,
        DateFragmentHiltDeps.class,
        ExtraHiltDeps31.class,
        ExtraHiltDeps32.class,
        ExtraHiltDeps33.class,
        ExtraHiltDeps34.class,
        ExtraHiltDeps35.class,
        ExtraHiltDeps36.class,
        ExtraHiltDeps37.class,
        ExtraHiltDeps38.class,
        ExtraHiltDeps39.class,
        ExtraHiltDeps40.class,
        ExtraHiltDeps41.class,
        ExtraHiltDeps42.class,
        ExtraHiltDeps43.class,
        HiltViewModelFactoryDeps.class,
        ExtraHiltDeps44.class,
        FragmentComponentBuilderDeps.class,
        ExtraHiltDeps45.class,
        ExtraHiltDeps46.class,
        ExtraHiltDeps47.class,
        ExtraHiltDeps48.class,
        ExtraHiltDeps49.class,
        ViewComponentBuilderDeps.class,
        ViewWithFragmentComponentBuilderDeps.class,
        ExtraHiltDeps50.class,
        ExtraHiltDeps51.class
    }
)
public final class MyApp_ComponentTreeDeps {
}
