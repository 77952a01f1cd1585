/*
 * Declares the Hilt multibinding entries for PreRideQuestionsActionSheetViewModel. BindsModule
 * maps its fully qualified class name to the view model as a ViewModel, and KeyModule contributes
 * that name to a set of strings.
 */
package com.sysarel.feature_pre_ride_questions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PreRideQuestionsActionSheetViewModel_HiltModules {
	private PreRideQuestionsActionSheetViewModel_HiltModules() {
	}

	@dagger.Module
	public abstract static class BindsModule {
		private BindsModule() {
		}

		@Binds
		@IntoMap
		@StringKey("com.sysarel.feature_pre_ride_questions.PreRideQuestionsActionSheetViewModel")
		public abstract ViewModel binds(PreRideQuestionsActionSheetViewModel vm);
	}

	@dagger.Module
	public static final class KeyModule {
		private KeyModule() {
		}

		@Provides
		@IntoSet
		public static String provide() {
			return "com.sysarel.feature_pre_ride_questions.PreRideQuestionsActionSheetViewModel";
		}
	}
}
