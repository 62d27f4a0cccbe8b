/*
 * Exercises the service-type reference search that ErrorAwareViewModel.signIn drives, against
 * StandInBackend. The view model is built over a ServicesRepository whose loadServices returns an
 * empty list, so its initial load succeeds without an API for the account's services. The test
 * lets that load settle and opens the picker by replacing the state's slot. It then calls signIn
 * without a group and again with one, reading the picker's options and groups after each call.
 */
package ru.caldezo.chat.internal;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.Continuation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import ru.caldezo.chat.standin.StandInBackend;

/**
 * The medical services screen's reference picker (ErrorAwareViewModel.signIn) searches the
 * stand-in's medical_service_types: all types with their groups, then one group's types.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicalServicesReferenceTest {

    /**
     * Always waits the full 40 × 25 ms = 1 s, idling the main looper each time so results posted
     * to it are applied.
     */
    private static void settle() throws Exception {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Keeps the options' order, so the assertions check the order as well as the names.
     */
    private static List<String> names(ServiceSelection picker) {
        List<String> names = new ArrayList<>();
        for (SlotOption option : picker.options) {
            names.add(option.name);
        }
        return names;
    }

    @Test
    public void referencePickerSearchesTheServiceTypes() throws Exception {
        StandInBackend backend = StandInBackend.start();
        try {
            AppComponent app = new AppComponent(RuntimeEnvironment.getApplication());
            // Logs in first, so the repository's API calls run with stored tokens.
            app.authRepository.login("anna", "secret");
            // The account's own services have no API yet; only the reference search is exercised.
            ServicesRepository repository = new ServicesRepository(app.getApiServices().create(MedicalServiceApi.class)) {
                @Override
                public Object loadServices(Continuation continuation) {
                    return Collections.emptyList();
                }
            };
            ErrorAwareViewModel viewModel = new ErrorAwareViewModel(repository);
            settle();
            MedicalServicesState state = (MedicalServicesState) viewModel.mutableState.getValue();
            // Puts an open, empty ServiceSelection into the state's slot, so signIn has a picker
            // to fill.
            viewModel.mutableState.setValue(MedicalServicesState.copy$default(state, false, null, null, false, false, null,
                    new ServiceSelection(true, "", Collections.emptyList(), Collections.emptyList(), null, null), 0, 191));
            // With no group, the picker gets all three types plus the list of groups they belong
            // to.
            viewModel.signIn(null, null);
            settle();
            ServiceSelection picker = ((MedicalServicesState) viewModel.mutableState.getValue()).slot;
            assertEquals(List.of("Первичный приём терапевта", "Повторный приём терапевта", "УЗИ брюшной полости"), names(picker));
            assertEquals(List.of("consultation", "diagnostics"), picker.groups);

            // Filtering by a group narrows the options to one type, but groups still lists both,
            // so the group choices stay available.
            viewModel.signIn("diagnostics", null);
            settle();
            picker = ((MedicalServicesState) viewModel.mutableState.getValue()).slot;
            assertEquals(List.of("УЗИ брюшной полости"), names(picker));
            assertEquals(List.of("consultation", "diagnostics"), picker.groups);
        } finally {
            backend.stop();
        }
    }
}
