/*
 * Supplies the constructor list screen's view, presenter and interactor to the subcomponent. The
 * view comes in through the constructor and is kept in a field. That same instance is handed out
 * as the View and wired into each presenter, while each interactor request builds a new
 * interactor.
 */
package com.talnenex.formula1data.constructorlist.di;

import com.talnenex.formula1data.constructorlist.ConstructorListMvp;
import com.talnenex.formula1data.constructorlist.ConstructorListPresenter;
import com.talnenex.formula1data.domain.ConstructorListInteractor;

import dagger.Module;
import dagger.Provides;

@Module
public class ConstructorListFragmentModule {


    public final ConstructorListMvp.View view;

    public ConstructorListFragmentModule(ConstructorListMvp.View view) {
        this.view = view;
    }

    @Provides
    ConstructorListMvp.View provideConstructorListView() {
        return view;
    }

    @Provides
    ConstructorListMvp.Presenter provideConstructorListPresenter(ConstructorListInteractor interactor) {
        return new ConstructorListPresenter(view, interactor);
    }


    @Provides
    ConstructorListInteractor provideConstructorListInteractor() {
        return new ConstructorListInteractor();
    }
}
