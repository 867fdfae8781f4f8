// Stand-in backend endpoints of the resident payment jobs (rent due, history, ledgers, one-time payment, autopay, bank accounts, cards).
package server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StubServer.ApiError;
import server.StubServer.Reply;
import server.StubServer.Request;

/**
 * Each resident has an account at the property: a ledger (charges and payments, newest first in
 * replies), saved bank accounts and cards, transactions and one autopay setting. A new account
 * opens with this month's rent charged. Bodies follow network/ServerResidentAPI.kt and the Gson
 * names of models/resident/payments. Cards and bank accounts come from payment-gateway tokens; the
 * gateways themselves can't be reached, so charging a saved source always succeeds here once the
 * source is usable (a bank account must be verified first).
 */
final class PaymentRoutes {

    static final double MONTHLY_RENT = 1850.00;
    /** Card fee: 2.9% plus 30 cents; bank (ACH) fee: a flat 1.00. */
    static final double CARD_FEE_RATE = 0.029, CARD_FEE_FIXED = 0.30, ACH_FEE = 1.00;
    /** Micro-deposits sent to a bank account added by hand, in cents, to verify it. */
    static final String[] MICRO_DEPOSITS = {"32", "45"};
    static final int PAGE_SIZE = 20;

    static class LedgerEntry {
        String id, date, type, notes, transactionId, unitsId, propertyId;
        double amount;
        boolean lateFee;
    }

    static class BankAccount {
        String id, bankName, lastFour, routingNumber, gateway, status;
        boolean deleted;
    }

    static class Card {
        String id, holderName, lastFour, brand, gateway, expMonth, expYear;
        boolean deleted;
    }

    static class Transaction {
        String id, number, created, sourceType, sourceId, gateway, status;
        double chargeAmount, totalPaid, fee;
    }

    static class Account {
        final List<LedgerEntry> ledger = new ArrayList<>();
        final List<BankAccount> banks = new ArrayList<>();
        final List<Card> cards = new ArrayList<>();
        final List<Transaction> transactions = new ArrayList<>();
        String defaultSourceId;
        JsonObject autopay;
    }

    private final Store store;
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    /** Plaid link tokens handed out, to the user they were made for. */
    private final Map<String, String> linkTokens = new LinkedHashMap<>();
    /** Stripe bank tokens and Dwolla processor tokens of accounts Plaid verified, to the account's last four digits. */
    private final Map<String, String> plaidBankTokens = new LinkedHashMap<>();

    private PaymentRoutes(Store store) {
        this.store = store;
    }

    static PaymentRoutes register(StubServer server) {
        PaymentRoutes r = new PaymentRoutes(server.store);
        String resident = "/rise_api/properties/{propertyId}/residents/{userId}";
        server.route("GET", "/api/payment/amount_due", true, r::amountDue);
        server.route("GET", "/rise_api/payment/processing_fee", true, r::processingFee);
        server.route("GET", "/rise_api/payment_gateway/stripe/public_key", true, r::stripeKey);
        server.route("GET", "/rise_api/payment_gateway/adyen/public_key", true, r::adyenKey);
        server.route("GET", "/api/property/payment_sources", true, r::paymentSources);
        server.route("GET", "/api/payment/instant_bank_verification_fee", true, r::paymentSetting);
        server.route("GET", "/rise_api/residents/{userId}", true, r::savedSources);
        server.route("POST", "/rise_api/residents/{userId}/duplicate_payment", true, r::duplicatePayment);
        server.route("POST", "/rise_api/residents/{userId}/payment", true, r::makePayment);
        server.route("GET", "/rise_api/residents/{userId}/auto_payment", true, r::autopay);
        server.route("POST", "/rise_api/residents/{userId}/auto_payment", true, r::saveAutopay);
        server.route("GET", "/rise_api/residents/{userId}/ledger", true, r::ledger);
        server.route("GET", "/rise_api/residents/{userId}/transactions", true, r::transactions);
        server.route("GET", "/rise_api/residents/{userId}/ledger_balance", true, r::ledgerBalance);
        server.route("GET", "/api/payment/ledger_balance", true, r::unitLedgerBalance);
        server.route("GET", "/rise_api/countries", true, r::countries);
        server.route("POST", resident + "/bank_accounts", true, r::addBankAccount);
        server.route("PUT", resident + "/bank_accounts/{bankAccountId}", true, r::verifyBankAccount);
        server.route("DELETE", resident + "/bank_accounts/{bankAccountId}", true, r::deleteBankAccount);
        server.route("POST", resident + "/cards", true, r::addCard);
        server.route("DELETE", resident + "/cards/{cardId}", true, r::deleteCard);
        server.route("POST", resident + "/default_payment_source", true, r::setDefaultSource);
        server.route("POST", "/api/plaid/link-token", true, r::plaidLinkToken);
        server.route("POST", "/api/plaid/verify_bank_account", true, r::plaidVerify);
        server.route("GET", "/api/payments/bilt/url", true, request -> r.portalUrl(request, "bilt", "https://pay.bilt.example/rent/"));
        server.route("GET", "/api/payments/paymentus/url", true, request -> r.portalUrl(request, "paymentus", "https://pay.paymentus.example/rent/"));
        return r;
    }

    // Accounts

    private Store.User ownUser(Request request) {
        Store.User user = store.users.get(request.session.userId);
        String userId = request.pathParams.containsKey("userId") ? request.path("userId") : null;
        if (userId != null && !userId.equals(user.id)) {
            throw ApiError.of(403, "forbidden", "You may only see your own payments.");
        }
        if (request.pathParams.containsKey("propertyId") && !request.path("propertyId").equals(user.propertyId)) {
            throw ApiError.of(403, "forbidden", "You are not a resident of this property.");
        }
        return user;
    }

    private Account account(Store.User user) {
        return accounts.computeIfAbsent(user.id, id -> {
            Account a = new Account();
            LedgerEntry rent = new LedgerEntry();
            rent.id = store.newId();
            rent.date = EventRoutes.ISO.format(LocalDate.now().withDayOfMonth(1).atStartOfDay(ZoneOffset.UTC));
            rent.type = "charge";
            rent.notes = "Rent";
            rent.amount = MONTHLY_RENT;
            rent.unitsId = user.unitsId;
            rent.propertyId = user.propertyId;
            a.ledger.add(rent);
            return a;
        });
    }

    static double balance(Account a) {
        double balance = 0;
        for (LedgerEntry e : a.ledger) balance += e.type.equals("charge") ? e.amount : -e.amount;
        return round(balance);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** The fee on an amount for a payment type, as the processing-fee endpoint quotes it. */
    static double fee(String paymentType, double amount) {
        if ("bank_account".equals(paymentType)) return ACH_FEE;
        return round(amount * CARD_FEE_RATE + CARD_FEE_FIXED);
    }

    private static Reply coded(int code, Object... pairs) {
        JsonObject o = Json.obj(pairs);
        o.addProperty("code", code);
        return Reply.json(code, o);
    }

    // rent due, ledgers, history

    private Reply amountDue(Request request) {
        Account a = account(ownUser(request));
        return Reply.ok(Json.obj("msg", "Amount due.", "data",
                Json.obj("payment_accepted", true, "amount_due", Math.max(0, balance(a)))));
    }

    private Reply ledgerBalance(Request request) {
        Store.User user = ownUser(request);
        Account a = account(user);
        return Reply.ok(Json.obj("code", 200, "data", Json.obj("_id", user.id, "ledger_balance", balance(a),
                "ledger_balance_on_date", LocalDate.now().toString(), "payment_accepted", true)));
    }

    /** The signed-in resident's balance as the booking screens read it (a credit is negative). */
    private Reply unitLedgerBalance(Request request) {
        return Reply.ok(Json.obj("data", Json.obj("ledgerBalance", balance(account(ownUser(request))))));
    }

    private Reply ledger(Request request) {
        Account a = account(ownUser(request));
        List<JsonObject> rows = new ArrayList<>();
        double running = 0;
        List<JsonObject> chronological = new ArrayList<>();
        for (LedgerEntry e : a.ledger) {
            running = round(running + (e.type.equals("charge") ? e.amount : -e.amount));
            if (!inRange(e.date.substring(0, 10), request)) continue;
            chronological.add(Json.obj("_id", e.id, "date", e.date, "created", e.date, "type", e.type,
                    "notes", e.notes, "amount", e.amount, "balance", String.format("%.2f", running),
                    "is_late_fee", e.lateFee, "is_deleted", false, "status", true,
                    "transaction_id", e.transactionId, "units_id", e.unitsId, "property_id", e.propertyId));
        }
        for (int i = chronological.size() - 1; i >= 0; i--) rows.add(chronological.get(i));
        return Reply.ok(Json.obj("code", 200, "message", "Ledger.", "ledger_balance", balance(a),
                "data", page(rows, request)));
    }

    private Reply transactions(Request request) {
        Store.User user = ownUser(request);
        Account a = account(user);
        List<JsonObject> rows = new ArrayList<>();
        for (int i = a.transactions.size() - 1; i >= 0; i--) {
            Transaction t = a.transactions.get(i);
            if (!inRange(t.created.substring(0, 10), request)) continue;
            rows.add(Json.obj("_id", t.id, "transaction_no", t.number, "created", t.created,
                    "last_updated", t.created, "updated", t.created, "user_id", user.id, "users_id", user.id,
                    "property_id", user.propertyId, "units_id", user.unitsId, "source_type", t.sourceType,
                    "source_id", t.sourceId, "gateway_name", t.gateway, "transaction_status", t.status,
                    "charge_amount", t.chargeAmount, "amount_without_fees", t.chargeAmount,
                    "total_paid_amount", t.totalPaid, "gateway_fee_amount", t.fee, "currency", "usd",
                    "is_refund", false, "is_deleted", false));
        }
        return Reply.ok(Json.obj("code", 200, "data", page(rows, request)));
    }

    /** fromDate/toDate (yyyy-MM-dd, either may be absent) bound the rows, both days included. */
    private static boolean inRange(String date, Request request) {
        String from = request.query("fromDate"), to = request.query("toDate");
        if (from != null && !from.isEmpty() && date.compareTo(from.substring(0, Math.min(10, from.length()))) < 0) return false;
        return to == null || to.isEmpty() || date.compareTo(to.substring(0, Math.min(10, to.length()))) <= 0;
    }

    private static List<JsonObject> page(List<JsonObject> rows, Request request) {
        String p = request.query("page_number");
        int page = p == null || p.isEmpty() ? 1 : Math.max(1, Integer.parseInt(p));
        int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        return rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE));
    }

    // one-time payment: fee, duplicate check, payment

    private Reply processingFee(Request request) {
        ownUser(request);
        String amountText = request.query("amount");
        double amount;
        try {
            amount = Double.parseDouble(amountText);
        } catch (NumberFormatException | NullPointerException e) {
            return Reply.json(400, Json.obj("code", 400, "err", "Enter a valid amount."));
        }
        if (amount <= 0) return Reply.json(400, Json.obj("code", 400, "err", "Enter a valid amount."));
        double fee = fee(request.query("paymentType"), amount);
        return Reply.ok(Json.obj("code", 200, "message", "Processing fee.", "processingFee", fee,
                "gatewayFee", fee, "adminFee", 0.0, "propertyFee", 0.0));
    }

    /** A payment of the same amount made in the last 24 hours counts as a duplicate. */
    private Reply duplicatePayment(Request request) {
        Account a = account(ownUser(request));
        double amount = request.json().has("chargeAmount") ? request.json().get("chargeAmount").getAsDouble() : 0;
        long dayAgo = Store.now() - 24 * 3600;
        boolean duplicate = false;
        for (Transaction t : a.transactions) {
            if (t.chargeAmount == amount && java.time.Instant.parse(t.created).getEpochSecond() >= dayAgo) duplicate = true;
        }
        return Reply.ok(Json.obj("code", 200, "isDuplicatePayment", duplicate,
                "title", duplicate ? "Possible duplicate payment" : null,
                "description", duplicate ? String.format("You already paid $%.2f in the last 24 hours. Pay again?", amount) : null));
    }

    private Reply makePayment(Request request) {
        Store.User user = ownUser(request);
        Account a = account(user);
        JsonObject body = request.json();
        String type = request.string("paymentType");
        double charge = body.has("chargeAmount") ? body.get("chargeAmount").getAsDouble() : 0;
        double toPay = body.has("amountToPay") ? body.get("amountToPay").getAsDouble() : 0;
        if (charge <= 0) return coded(400, "err", "Enter a valid amount.");
        String sourceId;
        String gateway;
        if ("credit_debit_card".equals(type)) {
            Card card = findCard(a, request.string("selectedCardId"));
            if (card == null) return coded(400, "err", "Select a saved card.");
            sourceId = card.id;
            gateway = card.gateway;
        } else if ("bank_account".equals(type)) {
            BankAccount bank = findBank(a, request.string("selectedBankId"));
            if (bank == null) return coded(400, "err", "Select a saved bank account.");
            if (!"verified".equals(bank.status)) return coded(400, "err", "Verify this bank account before paying with it.");
            sourceId = bank.id;
            gateway = bank.gateway;
        } else {
            return coded(400, "err", "Choose how to pay.");
        }
        double fee = fee(type, charge);
        if (Math.abs(round(charge + fee) - toPay) > 0.005) {
            return coded(400, "err", String.format("The amount to pay should be $%.2f with the processing fee.", round(charge + fee)));
        }
        Transaction t = new Transaction();
        t.id = store.newId();
        t.number = "TX" + Store.randomDigits(8);
        t.created = EventRoutes.ISO.format(java.time.Instant.ofEpochSecond(Store.now()));
        t.sourceType = type.equals("bank_account") ? "bank_account" : "card";
        t.sourceId = sourceId;
        t.gateway = gateway;
        t.status = "succeeded";
        t.chargeAmount = charge;
        t.fee = fee;
        t.totalPaid = toPay;
        a.transactions.add(t);
        LedgerEntry e = new LedgerEntry();
        e.id = store.newId();
        e.date = t.created;
        e.type = "payment";
        e.notes = "Online payment " + t.number;
        e.amount = charge;
        e.transactionId = t.id;
        e.unitsId = user.unitsId;
        e.propertyId = user.propertyId;
        a.ledger.add(e);
        return coded(200, "message", String.format("Your payment of $%.2f was received.", toPay));
    }

    /**
     * Charges a saved card or verified bank account of the user for another area (the concierge's
     * orders): records the transaction and returns it, or throws a 400 naming what is wrong.
     */
    Transaction charge(Store.User user, String type, String cardId, String bankId, double charge) {
        Account a = account(user);
        String sourceId, gateway;
        if ("credit_debit_card".equals(type)) {
            Card card = findCard(a, cardId);
            if (card == null) throw ApiError.of(400, "no_source", "Select a saved card.");
            sourceId = card.id;
            gateway = card.gateway;
        } else if ("bank_account".equals(type)) {
            BankAccount bank = findBank(a, bankId);
            if (bank == null || !"verified".equals(bank.status)) throw ApiError.of(400, "no_source", "Select a verified bank account.");
            sourceId = bank.id;
            gateway = bank.gateway;
        } else {
            throw ApiError.of(400, "no_source", "Choose how to pay.");
        }
        Transaction t = new Transaction();
        t.id = store.newId();
        t.number = "TX" + Store.randomDigits(8);
        t.created = EventRoutes.ISO.format(java.time.Instant.ofEpochSecond(Store.now()));
        t.sourceType = type.equals("bank_account") ? "bank_account" : "card";
        t.sourceId = sourceId;
        t.gateway = gateway;
        t.status = "succeeded";
        t.chargeAmount = charge;
        t.fee = fee(type, charge);
        t.totalPaid = round(charge + t.fee);
        a.transactions.add(t);
        return t;
    }

    // autopay

    private Reply autopay(Request request) {
        Account a = account(ownUser(request));
        // The saved setup's keys, and the same setup nested with the suggested amount and its payment type.
        JsonObject data = a.autopay != null ? a.autopay.deepCopy() : new JsonObject();
        data.add("recurring_payments_info", Json.obj("payment_amount", MONTHLY_RENT));
        if (a.autopay != null) {
            data.add("recurring_payment_option", a.autopay.deepCopy());
            data.add("payments_details", Json.obj("payment_code", a.autopay.get("payment_type")));
        }
        return Reply.ok(Json.obj("code", 200, "data", data));
    }

    private Reply saveAutopay(Request request) {
        Store.User user = ownUser(request);
        Account a = account(user);
        JsonObject body = request.json();
        Boolean status = request.bool("status");
        String type = request.string("payment_type");
        if (Boolean.TRUE.equals(status)) {
            int day = body.has("date") && !body.get("date").isJsonNull() ? body.get("date").getAsInt() : 0;
            if (day < 1 || day > 31) return coded(400, "err", "Choose a day between 1 and 31.");
            if ("credit_debit_card".equals(type) && findCard(a, request.string("card_id")) == null) {
                return coded(400, "err", "Select a saved card.");
            }
            if ("bank_account".equals(type)) {
                BankAccount bank = findBank(a, request.string("bank_id"));
                if (bank == null || !"verified".equals(bank.status)) return coded(400, "err", "Select a verified bank account.");
            }
            if (!"credit_debit_card".equals(type) && !"bank_account".equals(type)) return coded(400, "err", "Choose how to pay.");
        }
        JsonObject saved = body.deepCopy();
        saved.addProperty("_id", a.autopay != null ? a.autopay.get("_id").getAsString() : store.newId());
        saved.addProperty("resident_id", user.id);
        saved.addProperty("created", java.time.Instant.ofEpochSecond(Store.now()).toString());
        saved.addProperty("is_deleted", false);
        a.autopay = saved;
        return coded(200, "message", Boolean.TRUE.equals(status) ? "Autopay is on." : "Autopay is off.");
    }

    // bank accounts and cards

    private Reply savedSources(Request request) {
        Account a = account(ownUser(request));
        List<JsonObject> banks = new ArrayList<>();
        for (BankAccount b : a.banks) {
            if (b.deleted) continue;
            banks.add(Json.obj("_id", b.id, "bank_name", b.bankName, "account_last_four_number", b.lastFour,
                    "routing_number", b.routingNumber, "gateway_name", b.gateway, "status", b.status,
                    "currency", "usd", "is_default_source", b.id.equals(a.defaultSourceId), "is_deleted", false,
                    "plaid_bank_verification_fee_amount", 0.0));
        }
        List<JsonObject> cards = new ArrayList<>();
        for (Card c : a.cards) {
            if (c.deleted) continue;
            cards.add(Json.obj("_id", c.id, c.gateway.equals("adyen") ? "adyen_card_id" : "stripe_card_id", c.id,
                    "card_holder_name", c.holderName, "last_four", c.lastFour, "type", c.brand,
                    "exp_month", c.expMonth, "exp_year", c.expYear, "funding_type", "credit",
                    "gateway_name", c.gateway, "is_default_source", c.id.equals(a.defaultSourceId), "is_deleted", false));
        }
        return Reply.ok(Json.obj("code", 200, "data", Json.obj("bank_accounts", banks, "saved_cards", cards,
                "achTermsAndConditions", "I authorize the property to debit my bank account for this payment.",
                "cardTermsAndConditions", "I authorize the property to charge my card for this payment.")));
    }

    private static Card findCard(Account a, String id) {
        for (Card c : a.cards) if (!c.deleted && c.id.equals(id)) return c;
        return null;
    }

    private static BankAccount findBank(Account a, String id) {
        for (BankAccount b : a.banks) if (!b.deleted && b.id.equals(id)) return b;
        return null;
    }

    private Reply addBankAccount(Request request) {
        Account a = account(ownUser(request));
        JsonObject body = request.json();
        JsonObject token = body.has("gatewayToken") && body.get("gatewayToken").isJsonObject() ? body.getAsJsonObject("gatewayToken") : null;
        String tokenId = token != null && token.has("id") && !token.get("id").isJsonNull() ? token.get("id").getAsString() : null;
        String account = request.string("account_number");
        String routing = request.string("routing_number");
        // The Dwolla path (gateway_type 2) sends the account details in achPlaidAccount.
        if (account == null && body.has("achPlaidAccount") && body.get("achPlaidAccount").isJsonObject()) {
            JsonObject ach = body.getAsJsonObject("achPlaidAccount");
            account = ach.has("account_number") && !ach.get("account_number").isJsonNull() ? ach.get("account_number").getAsString() : null;
            routing = ach.has("routing_number") && !ach.get("routing_number").isJsonNull() ? ach.get("routing_number").getAsString() : null;
        }
        BankAccount b = new BankAccount();
        b.id = store.newId();
        String processorToken = request.string("processor_token");
        if (processorToken != null && plaidBankTokens.containsKey(processorToken)) {
            b.gateway = "dwolla";
            b.lastFour = plaidBankTokens.remove(processorToken);
            b.bankName = request.string("bank_name") != null ? request.string("bank_name") : "Bank account";
            b.status = "verified";
        } else if (tokenId != null && plaidBankTokens.containsKey(tokenId)) {
            b.gateway = "stripe";
            b.lastFour = plaidBankTokens.remove(tokenId);
            b.bankName = request.string("bank_name") != null ? request.string("bank_name") : "Bank account";
            b.status = "verified";
        } else if (tokenId != null && tokenId.startsWith("tok_")) {
            b.gateway = "stripe";
            // As for cards: the token stand-in's id ends with the account's last four.
            b.lastFour = tokenId.substring(tokenId.length() - 4);
            b.bankName = "Bank account";
        } else if (account != null && account.length() >= 4 && routing != null && routing.matches("\\d{9}")) {
            b.gateway = "dwolla";
            b.lastFour = account.substring(account.length() - 4);
            b.routingNumber = routing;
            b.bankName = request.string("bank_name") != null ? request.string("bank_name") : "Bank account";
        } else {
            return coded(400, "err", "Enter the account number and a 9-digit routing number.");
        }
        if (b.status == null) b.status = "unverified";
        a.banks.add(b);
        return coded(200, "message", "verified".equals(b.status) ? "Bank account added."
                : "Bank account added. Two small deposits will reach it to verify it.");
    }

    /** Micro-deposit verification: amount1 and amount2 must be the two deposits, in cents. */
    private Reply verifyBankAccount(Request request) {
        Account a = account(ownUser(request));
        BankAccount b = findBank(a, request.path("bankAccountId"));
        if (b == null) return coded(404, "err", "Bank account not found.");
        if ("verified".equals(b.status)) return coded(400, "err", "This bank account is already verified.");
        if (!MICRO_DEPOSITS[0].equals(cents(request.query("amount1"))) || !MICRO_DEPOSITS[1].equals(cents(request.query("amount2")))) {
            return coded(400, "err", "The amounts don't match the deposits made to this account.");
        }
        b.status = "verified";
        return coded(200, "message", "Bank account verified.");
    }

    /** The screen's amount fields start with "0.", so "0.32" is 32 cents as well. */
    private static String cents(String amount) {
        return amount != null && amount.startsWith("0.") ? amount.substring(2) : amount;
    }

    private Reply deleteBankAccount(Request request) {
        Account a = account(ownUser(request));
        BankAccount b = findBank(a, request.path("bankAccountId"));
        if (b == null) return coded(404, "msg", "Bank account not found.");
        b.deleted = true;
        if (b.id.equals(a.defaultSourceId)) a.defaultSourceId = null;
        return coded(200, "message", "Bank account deleted.");
    }

    private Reply addCard(Request request) {
        Account a = account(ownUser(request));
        JsonObject body = request.json();
        Card c = new Card();
        c.id = store.newId();
        if (body.has("encryptedCardNumber")) {
            // Adyen: fields come in Adyen's unencrypted test form, "test_" + value.
            String number = testValue(request.string("encryptedCardNumber"));
            if (number == null || number.length() < 12) return coded(400, "err", "The card number is not valid.");
            c.gateway = "adyen";
            c.lastFour = number.substring(number.length() - 4);
            c.brand = request.string("brand") != null ? request.string("brand") : "card";
            c.expMonth = testValue(request.string("encryptedExpiryMonth"));
            c.expYear = testValue(request.string("encryptedExpiryYear"));
            c.holderName = request.string("holderName");
        } else {
            JsonObject token = body.has("gatewayToken") && body.get("gatewayToken").isJsonObject() ? body.getAsJsonObject("gatewayToken") : null;
            String tokenId = token != null && token.has("id") && !token.get("id").isJsonNull() ? token.get("id").getAsString() : null;
            // Any token id that starts with "tok_" is accepted without asking Stripe, unlike
            // Stripe, which refuses a token it did not create or one already used.
            if (tokenId == null || !tokenId.startsWith("tok_")) return coded(400, "err", "The card could not be verified.");
            c.gateway = "stripe";
            // Stripe's token stands for the card; its stand-in's id ends with the card's last four.
            c.lastFour = tokenId.substring(tokenId.length() - 4);
            c.brand = "card";
            c.holderName = request.string("cardHolderName");
        }
        a.cards.add(c);
        if (a.defaultSourceId == null) a.defaultSourceId = c.id;
        return coded(200, "message", "Card added.");
    }

    private static String testValue(String v) {
        return v != null && v.startsWith("test_") ? v.substring(5) : null;
    }

    private Reply deleteCard(Request request) {
        Account a = account(ownUser(request));
        Card c = findCard(a, request.path("cardId"));
        if (c == null) return coded(404, "err", "Card not found.");
        c.deleted = true;
        if (c.id.equals(a.defaultSourceId)) a.defaultSourceId = null;
        return coded(200, "message", "Card deleted.");
    }

    private Reply setDefaultSource(Request request) {
        Account a = account(ownUser(request));
        String id = request.string("sourceId");
        BankAccount bank = findBank(a, id);
        if (findCard(a, id) == null && bank == null) return coded(404, "err", "Payment source not found.");
        if (bank != null && !"verified".equals(bank.status)) return coded(400, "err", "Verify this bank account first.");
        a.defaultSourceId = id;
        return coded(200, "message", "Default payment method updated.");
    }

    private Reply plaidLinkToken(Request request) {
        Store.User user = ownUser(request);
        if (request.string("android_package_name") == null) return Reply.error(400, "bad_request", "android_package_name is required.");
        // The link token is made up locally, unlike Plaid, where a link token comes from Plaid's
        // link token endpoint, and the Link SDK can only open with a token Plaid issued.
        String token = "link-sandbox-" + Store.randomToken();
        linkTokens.put(token, user.id);
        return Reply.ok(Json.obj("msg", "Link token.", "data", Json.obj("link_token", token)));
    }

    /** The resident's link to the rent portal the property pays through, when that portal is switched on there. */
    private Reply portalUrl(Request request, String key, String portal) {
        Store.User user = ownUser(request);
        if (!store.properties.get(user.propertyId).integrations.has(key)) {
            return coded(400, "msg", "This payment option is not available at your property.");
        }
        return Reply.ok(Json.obj("msg", "Payment link.", "data", Json.obj("url", portal + user.id)));
    }

    /** A public token from Plaid Link adds the chosen account, verified at once. */
    private Reply plaidVerify(Request request) {
        Account a = account(ownUser(request));
        String publicToken = request.string("public_token");
        String accountId = request.string("account_id");
        // Any public_token that starts with "public-" passes, and no exchange is made, unlike
        // Plaid, where a public token must be exchanged with Plaid and a token Plaid did not issue
        // is refused.
        if (publicToken == null || !publicToken.startsWith("public-") || accountId == null) {
            return coded(400, "message", "The bank could not be verified.");
        }
        // The verified account comes back as a Stripe bank token (or a Dwolla processor token),
        // which the app then adds as its bank account: verified, as Plaid checked it.
        String lastFour = accountId.length() >= 4 ? accountId.substring(accountId.length() - 4) : accountId;
        String bankToken = "btok_" + Store.randomToken(), processorToken = "processor-" + Store.randomToken();
        plaidBankTokens.put(bankToken, lastFour);
        plaidBankTokens.put(processorToken, lastFour);
        return Reply.ok(Json.obj("code", 200, "message", "Bank account verified.",
                "result", Json.obj("stripe_bank_account_token", bankToken, "processor_token", processorToken, "status_code", 200)));
    }

    // Settings

    private Reply stripeKey(Request request) {
        // The publishable key is built from the property's id, unlike Stripe, which issues
        // publishable keys for an account.
        return Reply.ok(Json.obj("code", 200, "data", "pk_test_" + store.properties.get(ownUser(request).propertyId).id));
    }

    /** Adyen's client key for the property (a test key) and its environment. */
    private Reply adyenKey(Request request) {
        return Reply.ok(Json.obj("code", 200, "data", Json.obj("clientKey", "test_" + store.properties.get(ownUser(request).propertyId).id,
                "environment", "Test")));
    }

    /**
     * achPaymentSource 1 = Stripe, 2 = Dwolla; cardPaymentSource 1 = Stripe, 3 = Adyen where the
     * property's "adyen_card_payments" setting is on.
     */
    private Reply paymentSources(Request request) {
        com.google.gson.JsonElement adyen = store.properties.get(ownUser(request).propertyId).integrations.get("adyen_card_payments");
        return Reply.ok(Json.obj("msg", "Payment sources.", "data", Json.obj("achPaymentSource", 1,
                "cardPaymentSource", adyen != null && adyen.getAsBoolean() ? 3 : 1)));
    }

    private Reply paymentSetting(Request request) {
        ownUser(request);
        return Reply.ok(Json.obj("code", 200, "data", Json.obj("isPaymentSettingAvailable", true, "instantBankVerificationFee", 0.0)));
    }

    private Reply countries(Request request) {
        List<JsonObject> list = new ArrayList<>();
        String[][] countries = {{"US", "United States"}, {"CA", "Canada"}, {"MX", "Mexico"}, {"GB", "United Kingdom"}};
        for (String[] c : countries) list.add(Json.obj("_id", c[0], "code", c[0], "name", c[1]));
        return Reply.ok(Json.obj("code", 200, "data", list));
    }
}
