/*
 * Builds the provider for Service from a ServiceModule. Seven dependency factories are each
 * created from the same module, handed in a fixed order to ServiceFactory, and the result is
 * wrapped by ScopedProviders.cached before being stored in provider.
 */
package app.di;

import providers.InstanceProvider;
import scoping.ScopedProviders;
import service.Service;
import service.ServiceFactory;
import servicemodule.FifthDependencyFactory;
import servicemodule.FourthDependencyFactory;
import servicemodule.ServiceModule;
import servicemodule.SeventhDependencyFactory;
import servicemodule.SixthDependencyFactory;
import servicemodule.ThemeApiFactory;
import servicemodule.ThemeDataFactory;
import servicemodule.ThirdDependencyFactory;

public final class ServiceGraph {
    public InstanceProvider<Service> provider;

    public static final class Builder {
    }

    public ServiceGraph(ServiceModule module) {
        ThemeApiFactory themeApiFactory = new ThemeApiFactory(module);
        ThemeDataFactory themeDataFactory = new ThemeDataFactory(module);
        ThirdDependencyFactory thirdFactory = new ThirdDependencyFactory(module);
        FourthDependencyFactory fourthFactory = new FourthDependencyFactory(module);
        FifthDependencyFactory fifthFactory = new FifthDependencyFactory(module);
        SixthDependencyFactory sixthFactory = new SixthDependencyFactory(module);
        SeventhDependencyFactory seventhFactory = new SeventhDependencyFactory(module);
        // ServiceFactory takes its dependencies by position, so this argument order must match its
        // constructor; swapping two factories of the same type would compile but wire the wrong
        // dependency.
        this.provider = ScopedProviders.cached(new ServiceFactory(themeApiFactory, themeDataFactory,
                thirdFactory, fourthFactory, fifthFactory, sixthFactory, seventhFactory));
    }
}
