// Stand-in for Plaid Link's results (com.plaid.link:sdk-core): success with the public token and accounts, or exit.
package com.plaid.link.result

sealed class LinkResult

class LinkSuccess(val publicToken: String, val metadata: LinkSuccessMetadata) : LinkResult()

class LinkExit(val error: LinkError?) : LinkResult()

class LinkSuccessMetadata(val accounts: List<LinkAccount>, val institution: LinkInstitution? = null)

class LinkInstitution(val id: String, val name: String)

class LinkAccount(val id: String, val name: String?)

class LinkError(val errorMessage: String, val displayMessage: String?)
