/*
 * Fragment component builder that gives each fragment a component serving the same view model
 * factory source as the owning ViewModelComponent.
 */
package app.di;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class SavedStateHolder implements FragmentComponentBuilder {
  public final ViewModelComponent viewModelLifecycle;

  /**
   * Only the view model component is kept; the other two arguments are not stored.
   */
  public SavedStateHolder(AppComponent component, SingletonComponent singletonComponent, ViewModelComponent viewModelComponent) {
    this.viewModelLifecycle = viewModelComponent;
  }

  @Override
  public SavedStateHolder fragment(Fragment fragment) {
    // The fragment is not recorded, so every fragment built from this holder gets an equivalent
    // component.
    return this;
  }

  /**
   * The fragment component serves the same view model factory as its activity's component.
   */
  @Override
  public AbstractViewModelComponent build() {
    return new AbstractViewModelComponent() {
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates on each call, so every request builds a fresh factory source from the activity
        // component.
        return viewModelLifecycle.getHiltInternalFactoryFactory();
      }
    };
  }

}
