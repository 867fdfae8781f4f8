/*
 * Lists the two kinds of deployment, internal and external.
 */
package app.deployment

enum class DeploymentType {
    INTERNAL,
    EXTERNAL
}
