/*
 * Exposes app.repository.NetworkBoundResource under the same name here.
 */
package repository

typealias NetworkBoundResource<ResultType, RequestType> = app.repository.NetworkBoundResource<ResultType, RequestType>
