package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;

/**
 * The medical services screen's source (ErrorAwareViewModel): the account's own services, and
 * the reference catalogue of service types (medical_service_types, through MedicalServiceApi).
 * Each call is a suspend function (the continuation comes last). The account's services come with
 * the services API, which the project does not have yet, so loadServices is left to the
 * backend-bound subclass.
 */
public abstract class ServicesRepository {
    public final MedicalServiceApi api;

    protected ServicesRepository(MedicalServiceApi api) {
        this.api = api;
    }

    /** The account's services as catalog items. Gives a List of CatalogItem. */
    public abstract Object loadServices(Continuation continuation);

    /**
     * The reference service types of {@code group} (null: every group) whose name contains
     * {@code query} (null or blank: all). Gives an ApiResult of MedicalServiceTypesResponse.
     */
    public Object searchTypes(String group, String query, SuspendCallback continuation) {
        return api.getMedicalServiceTypes(group, null, query, continuation);
    }
}
