/*
 * Hilt installs this entry point in the singleton component. Hilt_MyApp casts its component to
 * this type and calls injectMyApp on the application.
 */
package com.ralrazo.event.schedule.todo.app;

import dagger.hilt.components.SingletonComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MyApp_GeneratedInjector {
  void injectMyApp(MyApp myApp);
}
