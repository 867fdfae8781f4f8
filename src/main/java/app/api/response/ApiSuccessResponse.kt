/*
 * Gives ApiSuccess a second name; both names refer to one class.
 */
package app.api.response

typealias ApiSuccessResponse<T> = ApiSuccess<T>
