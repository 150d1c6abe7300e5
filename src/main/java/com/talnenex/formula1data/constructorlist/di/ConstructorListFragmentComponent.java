/*
 * Declares the subcomponent that injects a ConstructorListFragment, taking its bindings from
 * ConstructorListFragmentModule, which carries the view.
 */
package com.talnenex.formula1data.constructorlist.di;

import com.talnenex.formula1data.constructorlist.ConstructorListFragment;

import dagger.Subcomponent;

@Subcomponent(modules = {ConstructorListFragmentModule.class})
public interface ConstructorListFragmentComponent {


    void inject(ConstructorListFragment fragment);
}
