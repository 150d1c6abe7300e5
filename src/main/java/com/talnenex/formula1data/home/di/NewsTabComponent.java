/*
 * Dagger subcomponent that injects a NewsTabFragment using the bindings from NewsTabModule.
 */
package com.talnenex.formula1data.home.di;

import com.talnenex.formula1data.home.view.NewsTabFragment;

import dagger.Subcomponent;

@Subcomponent(
        modules = {NewsTabModule.class}
)
public interface NewsTabComponent {
    void inject(NewsTabFragment fragment);

}
