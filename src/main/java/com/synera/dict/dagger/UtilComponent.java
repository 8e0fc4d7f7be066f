/*
 * Lists the app classes that can receive injected fields from an AppScope component that depends
 * on SingletonComponent. Only objects exposed by that component's accessor methods are available
 * for injection here. Callers build it with a SingletonComponent instance, then call the inject
 * overload matching the target's type.
 */
package com.synera.dict.dagger;

import com.synera.dict.MainApplication;
import com.synera.dict.activity.AboutActivity;
import com.synera.dict.activity.MainActivity;
import com.synera.dict.activity.MeaningActivity;
import com.synera.dict.activity.viewmodel.EditViewModel;
import com.synera.dict.history.HistoryViewModel;
import com.synera.dict.management.ManagementViewModel;
import com.synera.dict.management.MaxHistoryViewModel;
import com.synera.dict.mean.MeanViewModel;
import com.synera.dict.more.MoreViewModel;
import com.synera.dict.view.search.SearchBarView;

import dagger.Component;

@AppScope
@Component(dependencies = SingletonComponent.class)
public interface UtilComponent {
    /**
     * Java picks an overload by the argument's static type, so the reference passed in decides
     * which injection runs.
     */
    void inject(MainApplication mainApplication);
    void inject(MeaningActivity meaningActivity);
    void inject(MeanViewModel meanViewModel);
    void inject(EditViewModel editViewModel);
    void inject(ManagementViewModel managementViewModel);
    void inject(MaxHistoryViewModel maxHistoryViewModel);
    void inject(MoreViewModel moreViewModel);
    void inject(SearchBarView searchBarView);
    void inject(AboutActivity aboutActivity);
    void inject(MainActivity mainActivity);
    void inject(HistoryViewModel historyViewModel);
}
