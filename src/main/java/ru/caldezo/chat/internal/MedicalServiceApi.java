/*
 * Declares one HTTP GET on medical_service_types, filtered by group, specialty and query,
 * answering through a suspend callback.
 */
package ru.caldezo.chat.internal;

public interface MedicalServiceApi {
    @HttpGet("medical_service_types")
    Object getMedicalServiceTypes(@QueryParam("group") String group, @QueryParam("specialty") String specialty,  @QueryParam("query") String query, SuspendCallback<? super ApiResult<MedicalServiceTypesResponse>> continuation);
}
