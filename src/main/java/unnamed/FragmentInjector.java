package unnamed;

import com.google.android.libraries.places.api.net.PlacesClient;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import ph.ixrabex.shakeysapp.domain.usecase.account.LogoutUseCase;

/**
 * What the Hilt fragment bases inject into their fragments, as Hilt's generated injector
 * interfaces do; FragmentComponentImpl gives each from the graph.
 */
public interface FragmentInjector {
    LogoutUseCase logoutUseCase();

    PhoneNumberUtil phoneNumberUtil();

    PlacesClient placesClient();
}
