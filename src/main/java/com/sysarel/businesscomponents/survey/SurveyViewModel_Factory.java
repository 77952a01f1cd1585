/*
 * Supplies new SurveyViewModel objects to Dagger. get defers to newInstance, and create returns
 * one shared factory that InstanceHolder builds when it is first touched.
 */
package com.sysarel.businesscomponents.survey;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyViewModel_Factory implements Factory<SurveyViewModel> {
  @Override
  public SurveyViewModel get() {
    return newInstance();
  }

  public static SurveyViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SurveyViewModel newInstance() {
    return new SurveyViewModel();
  }

  private static final class InstanceHolder {
    private static final SurveyViewModel_Factory INSTANCE = new SurveyViewModel_Factory();
  }
}
