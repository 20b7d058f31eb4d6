// Stand-in for the Shopify Mobile Buy SDK's generated Storefront schema classes (the SDK is not
// served by Maven Central). Built on the served com.shopify.graphql.support the way the SDK's own
// classes are: the *Query builders write the GraphQL text of a query or mutation into a
// StringBuilder (Node types select their id by themselves), the *Input classes write their
// defined fields as GraphQL input objects, and the response classes read the JSON answer field by
// field (aliases included). Only the fields and operations that the app selects are here.
package com.shopify.buy3;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.shopify.graphql.support.AbstractResponse;
import com.shopify.graphql.support.Arguments;
import com.shopify.graphql.support.ID;
import com.shopify.graphql.support.Input;
import com.shopify.graphql.support.Node;
import com.shopify.graphql.support.Query;
import com.shopify.graphql.support.SchemaViolationError;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Storefront {

    // ---------------------------------------------------------------- entry points

    public static QueryRootQuery query(QueryRootQueryDefinition queryDef) {
        StringBuilder queryString = new StringBuilder("{");
        QueryRootQuery query = new QueryRootQuery(queryString);
        queryDef.define(query);
        queryString.append('}');
        return query;
    }

    public static MutationQuery mutation(MutationQueryDefinition queryDef) {
        StringBuilder queryString = new StringBuilder("mutation{");
        MutationQuery query = new MutationQuery(queryString);
        queryDef.define(query);
        queryString.append('}');
        return query;
    }

    // ---------------------------------------------------------------- writing values

    /** Writes a GraphQL literal: strings and ids quoted, input objects, lists, enums, numbers. */
    static void appendValue(StringBuilder b, Object value) {
        if (value == null) {
            b.append("null");
        } else if (value instanceof String || value instanceof ID) {
            Query.appendQuotedString(b, value.toString());
        } else if (value instanceof InputObject) {
            ((InputObject) value).appendTo(b);
        } else if (value instanceof List) {
            b.append('[');
            String sep = "";
            for (Object item : (List<?>) value) {
                b.append(sep);
                appendValue(b, item);
                sep = ",";
            }
            b.append(']');
        } else if (value instanceof Enum) {
            b.append(((Enum<?>) value).name());
        } else {
            b.append(value);
        }
    }

    /** Base of the query builders: field selections and required arguments. */
    abstract static class Selection<T extends Selection<T>> extends Query<T> {
        Selection(StringBuilder b) {
            super(b);
        }

        @SuppressWarnings("unchecked")
        T field(String name) {
            startField(name);
            return (T) this;
        }

        /** Writes (name:value,...) after the field just started; pairs of name and value. */
        void args(Object... nameValues) {
            _queryBuilder.append('(');
            for (int i = 0; i < nameValues.length; i += 2) {
                if (i > 0) _queryBuilder.append(',');
                _queryBuilder.append(nameValues[i]).append(':');
                appendValue(_queryBuilder, nameValues[i + 1]);
            }
            _queryBuilder.append(')');
        }

        void open() { _queryBuilder.append('{'); }

        @SuppressWarnings("unchecked")
        T close() {
            _queryBuilder.append('}');
            return (T) this;
        }
    }

    /** Base of the input objects: the fields set, written as {name:value,...}. */
    abstract static class InputObject {
        private final Map<String, Input<?>> fields = new LinkedHashMap<>();

        void put(String name, Object value) {
            fields.put(name, Input.optional(value));
        }

        void putInput(String name, Input<?> input) {
            fields.put(name, input);
        }

        Object value(String name) {
            Input<?> input = fields.get(name);
            return input == null ? null : input.getValue();
        }

        public void appendTo(StringBuilder b) {
            b.append('{');
            String sep = "";
            for (Map.Entry<String, Input<?>> e : fields.entrySet()) {
                if (!e.getValue().isDefined()) continue;
                b.append(sep).append(e.getKey()).append(':');
                appendValue(b, e.getValue().getValue());
                sep = ",";
            }
            b.append('}');
        }
    }

    // ---------------------------------------------------------------- reading answers

    interface FieldParser {
        Object parse(AbstractResponse<?> owner, String key, JsonElement value) throws SchemaViolationError;
    }

    /** Base of the response objects: each field of the JSON object parsed under its key. */
    abstract static class ResponseObject<T extends ResponseObject<T>> extends AbstractResponse<T> {
        ResponseObject(JsonObject fields) throws SchemaViolationError {
            for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
                String key = e.getKey();
                String name = getFieldName(key);
                JsonElement value = e.getValue();
                if (name.equals("__typename")) {
                    responseData.put(key, jsonAsString(value, key));
                    continue;
                }
                FieldParser parser = parser(name);
                if (parser == null) throw new SchemaViolationError(this, key, value);
                responseData.put(key, value.isJsonNull() ? null : parser.parse(this, key, value));
            }
        }

        abstract FieldParser parser(String fieldName);

        /**
         * Gives false for every key, while each generated SDK response class gives true for the
         * fields that hold objects.
         */
        public boolean unwrapsToObject(String key) {
            return false;
        }

        String string(String field) { return (String) get(field); }
    }

    static final FieldParser STRING = (o, k, v) -> {
        if (!v.isJsonPrimitive()) throw new SchemaViolationError(o, k, v);
        return v.getAsString();
    };
    static final FieldParser ID_VALUE = (o, k, v) -> new ID((String) STRING.parse(o, k, v));

    static FieldParser listOf(FieldParser item) {
        return (o, k, v) -> {
            if (!v.isJsonArray()) throw new SchemaViolationError(o, k, v);
            List<Object> list = new ArrayList<>();
            for (JsonElement e : v.getAsJsonArray()) list.add(e.isJsonNull() ? null : item.parse(o, k, e));
            return list;
        };
    }

    interface ObjectFactory {
        Object create(JsonObject fields) throws SchemaViolationError;
    }

    static FieldParser object(ObjectFactory factory) {
        return (o, k, v) -> {
            if (!v.isJsonObject()) throw new SchemaViolationError(o, k, v);
            return factory.create(v.getAsJsonObject());
        };
    }

    // ================================================================ query root

    public interface QueryRootQueryDefinition {
        void define(QueryRootQuery _queryBuilder);
    }

    public static class QueryRootQuery extends Selection<QueryRootQuery> {
        QueryRootQuery(StringBuilder b) { super(b); }

        public QueryRootQuery cart(ID id, CartQueryDefinition queryDef) {
            startField("cart");
            args("id", id);
            open();
            queryDef.define(new CartQuery(_queryBuilder));
            return close();
        }

        public QueryRootQuery customer(String customerAccessToken, CustomerQueryDefinition queryDef) {
            startField("customer");
            args("customerAccessToken", customerAccessToken);
            open();
            queryDef.define(new CustomerQuery(_queryBuilder));
            return close();
        }

        @Override public String toString() { return _queryBuilder.toString(); }
    }

    public static class QueryRoot extends ResponseObject<QueryRoot> {
        public QueryRoot(JsonObject fields) throws SchemaViolationError { super(fields); }

        FieldParser parser(String name) {
            switch (name) {
                case "cart": return object(Cart::new);
                case "customer": return object(Customer::new);
                default: return null;
            }
        }

        public Cart getCart() { return (Cart) get("cart"); }
        public Customer getCustomer() { return (Customer) get("customer"); }
    }

    // ================================================================ mutations

    public interface MutationQueryDefinition {
        void define(MutationQuery _queryBuilder);
    }

    public static class MutationQuery extends Selection<MutationQuery> {
        MutationQuery(StringBuilder b) { super(b); }

        private <Q> MutationQuery payload(String field, PayloadDefinition<Q> def, Q query, Object... args) {
            startField(field);
            args(args);
            open();
            def.define(query);
            return close();
        }

        public MutationQuery customerCreate(CustomerCreateInput input, PayloadDefinition<CustomerPayloadQuery> queryDef) {
            return payload("customerCreate", queryDef, new CustomerPayloadQuery(_queryBuilder), "input", input);
        }

        public MutationQuery customerAccessTokenCreate(CustomerAccessTokenCreateInput input, PayloadDefinition<CustomerPayloadQuery> queryDef) {
            return payload("customerAccessTokenCreate", queryDef, new CustomerPayloadQuery(_queryBuilder), "input", input);
        }

        public MutationQuery customerAccessTokenRenew(String customerAccessToken, PayloadDefinition<CustomerPayloadQuery> queryDef) {
            return payload("customerAccessTokenRenew", queryDef, new CustomerPayloadQuery(_queryBuilder), "customerAccessToken", customerAccessToken);
        }

        public MutationQuery customerUpdate(String customerAccessToken, CustomerUpdateInput customer, PayloadDefinition<CustomerPayloadQuery> queryDef) {
            return payload("customerUpdate", queryDef, new CustomerPayloadQuery(_queryBuilder), "customerAccessToken", customerAccessToken, "customer", customer);
        }

        public MutationQuery customerRecover(String email, PayloadDefinition<CustomerPayloadQuery> queryDef) {
            return payload("customerRecover", queryDef, new CustomerPayloadQuery(_queryBuilder), "email", email);
        }

        public MutationQuery customerAddressCreate(String customerAccessToken, MailingAddressInput address, PayloadDefinition<CustomerPayloadQuery> queryDef) {
            return payload("customerAddressCreate", queryDef, new CustomerPayloadQuery(_queryBuilder), "customerAccessToken", customerAccessToken, "address", address);
        }

        public MutationQuery customerAddressUpdate(String customerAccessToken, ID id, MailingAddressInput address, PayloadDefinition<CustomerPayloadQuery> queryDef) {
            return payload("customerAddressUpdate", queryDef, new CustomerPayloadQuery(_queryBuilder), "customerAccessToken", customerAccessToken, "id", id, "address", address);
        }

        public MutationQuery customerAddressDelete(ID id, String customerAccessToken, PayloadDefinition<CustomerPayloadQuery> queryDef) {
            return payload("customerAddressDelete", queryDef, new CustomerPayloadQuery(_queryBuilder), "id", id, "customerAccessToken", customerAccessToken);
        }

        public MutationQuery customerDefaultAddressUpdate(String customerAccessToken, ID addressId, PayloadDefinition<CustomerPayloadQuery> queryDef) {
            return payload("customerDefaultAddressUpdate", queryDef, new CustomerPayloadQuery(_queryBuilder), "customerAccessToken", customerAccessToken, "addressId", addressId);
        }

        public MutationQuery cartCreate(CartCreateArgumentsDefinition argsDef, PayloadDefinition<CartPayloadQuery> queryDef) {
            startField("cartCreate");
            CartCreateArguments args = new CartCreateArguments(_queryBuilder);
            argsDef.define(args);
            Arguments.end(args);
            open();
            queryDef.define(new CartPayloadQuery(_queryBuilder));
            return close();
        }

        public MutationQuery cartLinesAdd(ID cartId, List<CartLineInput> lines, PayloadDefinition<CartPayloadQuery> queryDef) {
            return payload("cartLinesAdd", queryDef, new CartPayloadQuery(_queryBuilder), "cartId", cartId, "lines", lines);
        }

        public MutationQuery cartLinesUpdate(ID cartId, List<CartLineUpdateInput> lines, PayloadDefinition<CartPayloadQuery> queryDef) {
            return payload("cartLinesUpdate", queryDef, new CartPayloadQuery(_queryBuilder), "cartId", cartId, "lines", lines);
        }

        public MutationQuery cartLinesRemove(ID cartId, List<ID> lineIds, PayloadDefinition<CartPayloadQuery> queryDef) {
            return payload("cartLinesRemove", queryDef, new CartPayloadQuery(_queryBuilder), "cartId", cartId, "lineIds", lineIds);
        }

        public MutationQuery cartBuyerIdentityUpdate(ID cartId, CartBuyerIdentityInput buyerIdentity, PayloadDefinition<CartPayloadQuery> queryDef) {
            return payload("cartBuyerIdentityUpdate", queryDef, new CartPayloadQuery(_queryBuilder), "cartId", cartId, "buyerIdentity", buyerIdentity);
        }

        public MutationQuery cartDeliveryAddressesAdd(ID cartId, List<CartSelectableAddressInput> addresses, PayloadDefinition<CartPayloadQuery> queryDef) {
            return payload("cartDeliveryAddressesAdd", queryDef, new CartPayloadQuery(_queryBuilder), "cartId", cartId, "addresses", addresses);
        }

        public MutationQuery cartDeliveryAddressesUpdate(ID cartId, List<CartSelectableAddressInput> addresses, PayloadDefinition<CartPayloadQuery> queryDef) {
            return payload("cartDeliveryAddressesUpdate", queryDef, new CartPayloadQuery(_queryBuilder), "cartId", cartId, "addresses", addresses);
        }

        public MutationQuery cartDeliveryAddressesRemove(ID cartId, List<ID> addressIds, PayloadDefinition<CartPayloadQuery> queryDef) {
            return payload("cartDeliveryAddressesRemove", queryDef, new CartPayloadQuery(_queryBuilder), "cartId", cartId, "addressIds", addressIds);
        }

        public MutationQuery cartMetafieldsSet(List<CartMetafieldsSetInput> metafields, PayloadDefinition<CartPayloadQuery> queryDef) {
            return payload("cartMetafieldsSet", queryDef, new CartPayloadQuery(_queryBuilder), "metafields", metafields);
        }

        @Override public String toString() { return _queryBuilder.toString(); }
    }

    /** The selection of a mutation's payload. */
    public interface PayloadDefinition<Q> {
        void define(Q _queryBuilder);
    }

    public interface CartCreateArgumentsDefinition {
        void define(CartCreateArguments args);
    }

    public static class CartCreateArguments extends Arguments {
        private final StringBuilder b;

        CartCreateArguments(StringBuilder b) {
            super(b, true);
            this.b = b;
        }

        public CartCreateArguments input(CartInput value) {
            if (value != null) {
                startArgument("input");
                appendValue(b, value);
            }
            return this;
        }
    }

    public static class Mutation extends ResponseObject<Mutation> {
        public Mutation(JsonObject fields) throws SchemaViolationError { super(fields); }

        FieldParser parser(String name) {
            // Any field whose name begins with customer or cart is read as a payload here. The
            // generated SDK class matches each mutation by its exact name and throws
            // SchemaViolationError for the rest.
            if (name.startsWith("customer")) return object(CustomerPayload::new);
            if (name.startsWith("cart")) return object(CartPayload::new);
            return null;
        }

        public CustomerPayload getCustomerCreate() { return (CustomerPayload) get("customerCreate"); }
        public CustomerPayload getCustomerAccessTokenCreate() { return (CustomerPayload) get("customerAccessTokenCreate"); }
        public CustomerPayload getCustomerAccessTokenRenew() { return (CustomerPayload) get("customerAccessTokenRenew"); }
        public CustomerPayload getCustomerUpdate() { return (CustomerPayload) get("customerUpdate"); }
        public CustomerPayload getCustomerRecover() { return (CustomerPayload) get("customerRecover"); }
        public CustomerPayload getCustomerAddressCreate() { return (CustomerPayload) get("customerAddressCreate"); }
        public CustomerPayload getCustomerAddressUpdate() { return (CustomerPayload) get("customerAddressUpdate"); }
        public CustomerPayload getCustomerAddressDelete() { return (CustomerPayload) get("customerAddressDelete"); }
        public CustomerPayload getCustomerDefaultAddressUpdate() { return (CustomerPayload) get("customerDefaultAddressUpdate"); }
        public CartPayload getCartCreate() { return (CartPayload) get("cartCreate"); }
        public CartPayload getCartLinesAdd() { return (CartPayload) get("cartLinesAdd"); }
        public CartPayload getCartLinesUpdate() { return (CartPayload) get("cartLinesUpdate"); }
        public CartPayload getCartLinesRemove() { return (CartPayload) get("cartLinesRemove"); }
        public CartPayload getCartBuyerIdentityUpdate() { return (CartPayload) get("cartBuyerIdentityUpdate"); }
        public CartPayload getCartDeliveryAddressesAdd() { return (CartPayload) get("cartDeliveryAddressesAdd"); }
        public CartPayload getCartDeliveryAddressesUpdate() { return (CartPayload) get("cartDeliveryAddressesUpdate"); }
        public CartPayload getCartDeliveryAddressesRemove() { return (CartPayload) get("cartDeliveryAddressesRemove"); }
        public CartPayload getCartMetafieldsSet() { return (CartPayload) get("cartMetafieldsSet"); }
    }

    // ---------------------------------------------------------------- customer mutation payloads

    /** Payload of the customer* mutations: the fields each of them offers. */
    public static class CustomerPayloadQuery extends Selection<CustomerPayloadQuery> {
        CustomerPayloadQuery(StringBuilder b) { super(b); }

        public CustomerPayloadQuery customer(CustomerQueryDefinition queryDef) {
            startField("customer");
            open();
            queryDef.define(new CustomerQuery(_queryBuilder));
            return close();
        }

        public CustomerPayloadQuery customerAccessToken(CustomerAccessTokenQueryDefinition queryDef) {
            startField("customerAccessToken");
            open();
            queryDef.define(new CustomerAccessTokenQuery(_queryBuilder));
            return close();
        }

        public CustomerPayloadQuery customerAddress(MailingAddressQueryDefinition queryDef) {
            startField("customerAddress");
            open();
            queryDef.define(new MailingAddressQuery(_queryBuilder));
            return close();
        }

        public CustomerPayloadQuery deletedCustomerAddressId() { return field("deletedCustomerAddressId"); }

        public CustomerPayloadQuery customerUserErrors(UserErrorQueryDefinition queryDef) {
            startField("customerUserErrors");
            open();
            queryDef.define(new UserErrorQuery(_queryBuilder));
            return close();
        }

        public CustomerPayloadQuery userErrors(UserErrorQueryDefinition queryDef) {
            startField("userErrors");
            open();
            queryDef.define(new UserErrorQuery(_queryBuilder));
            return close();
        }
    }

    /**
     * One response class here stands for the payload of every customer mutation, and
     * CustomerPayloadQuery offers the union of their fields. The SDK generates a separate payload
     * class for each mutation, each with only its own fields. Here a field that a given mutation
     * lacks is still written into the query text, and only the server rejects it.
     */
    public static class CustomerPayload extends ResponseObject<CustomerPayload> {
        public CustomerPayload(JsonObject fields) throws SchemaViolationError { super(fields); }

        FieldParser parser(String name) {
            switch (name) {
                case "customer": return object(Customer::new);
                case "customerAccessToken": return object(CustomerAccessToken::new);
                case "customerAddress": return object(MailingAddress::new);
                case "deletedCustomerAddressId": return STRING;
                case "customerUserErrors": return listOf(object(CustomerUserError::new));
                case "userErrors": return listOf(object(UserError::new));
                default: return null;
            }
        }

        public Customer getCustomer() { return (Customer) get("customer"); }
        public CustomerAccessToken getCustomerAccessToken() { return (CustomerAccessToken) get("customerAccessToken"); }
        public MailingAddress getCustomerAddress() { return (MailingAddress) get("customerAddress"); }
        public String getDeletedCustomerAddressId() { return string("deletedCustomerAddressId"); }

        @SuppressWarnings("unchecked")
        public List<CustomerUserError> getCustomerUserErrors() { return (List<CustomerUserError>) get("customerUserErrors"); }

        @SuppressWarnings("unchecked")
        public List<UserError> getUserErrors() { return (List<UserError>) get("userErrors"); }
    }

    // ---------------------------------------------------------------- cart mutation payloads

    /** Payload of the cart* mutations: the cart and the user errors. */
    public static class CartPayloadQuery extends Selection<CartPayloadQuery> {
        CartPayloadQuery(StringBuilder b) { super(b); }

        public CartPayloadQuery cart(CartQueryDefinition queryDef) {
            startField("cart");
            open();
            queryDef.define(new CartQuery(_queryBuilder));
            return close();
        }

        public CartPayloadQuery userErrors(UserErrorQueryDefinition queryDef) {
            startField("userErrors");
            open();
            queryDef.define(new UserErrorQuery(_queryBuilder));
            return close();
        }
    }

    /**
     * Every cart mutation shares this one payload class here, where the SDK has a separate payload
     * class for each mutation. Its user errors are always read as CartUserError.
     */
    public static class CartPayload extends ResponseObject<CartPayload> {
        public CartPayload(JsonObject fields) throws SchemaViolationError { super(fields); }

        FieldParser parser(String name) {
            switch (name) {
                case "cart": return object(Cart::new);
                case "userErrors": return listOf(object(CartUserError::new));
                default: return null;
            }
        }

        public Cart getCart() { return (Cart) get("cart"); }

        @SuppressWarnings("unchecked")
        public List<CartUserError> getUserErrors() { return (List<CartUserError>) get("userErrors"); }
    }

    // ---------------------------------------------------------------- user errors

    public interface UserErrorQueryDefinition {
        void define(UserErrorQuery _queryBuilder);
    }

    public static class UserErrorQuery extends Selection<UserErrorQuery> {
        UserErrorQuery(StringBuilder b) { super(b); }

        public UserErrorQuery field() { return field("field"); }
        public UserErrorQuery message() { return field("message"); }
        public UserErrorQuery code() { return field("code"); }
    }

    public static class UserError extends ResponseObject<UserError> {
        public UserError(JsonObject fields) throws SchemaViolationError { super(fields); }

        FieldParser parser(String name) {
            switch (name) {
                case "field": return listOf(STRING);
                case "message":
                // The code is read as plain text for every kind of user error. The SDK's
                // CustomerUserError and CartUserError instead give it as an enum of error codes.
                case "code": return STRING;
                default: return null;
            }
        }

        @SuppressWarnings("unchecked")
        public List<String> getField() { return (List<String>) get("field"); }
        public String getMessage() { return string("message"); }
        public String getCode() { return string("code"); }
    }

    public static class CustomerUserError extends UserError {
        public CustomerUserError(JsonObject fields) throws SchemaViolationError { super(fields); }
    }

    public static class CartUserError extends UserError {
        public CartUserError(JsonObject fields) throws SchemaViolationError { super(fields); }
    }

    // ---------------------------------------------------------------- customer

    public interface CustomerQueryDefinition {
        void define(CustomerQuery _queryBuilder);
    }

    public static class CustomerQuery extends Selection<CustomerQuery> {
        CustomerQuery(StringBuilder b) {
            super(b);
            startField("id");
        }

        public CustomerQuery email() { return field("email"); }
        public CustomerQuery firstName() { return field("firstName"); }
        public CustomerQuery lastName() { return field("lastName"); }
        public CustomerQuery phone() { return field("phone"); }
        public CustomerQuery acceptsMarketing() { return field("acceptsMarketing"); }

        /** The id is always selected; kept for the SDK's builder form. */
        public CustomerQuery id() { return this; }

        public CustomerQuery defaultAddress(MailingAddressQueryDefinition queryDef) {
            startField("defaultAddress");
            open();
            queryDef.define(new MailingAddressQuery(_queryBuilder));
            return close();
        }

        public CustomerQuery addresses(AddressesArgumentsDefinition argsDef, MailingAddressConnectionQueryDefinition queryDef) {
            startField("addresses");
            AddressesArguments args = new AddressesArguments(_queryBuilder);
            argsDef.define(args);
            Arguments.end(args);
            open();
            queryDef.define(new MailingAddressConnectionQuery(_queryBuilder));
            return close();
        }
    }

    public interface AddressesArgumentsDefinition {
        void define(AddressesArguments args);
    }

    public static class AddressesArguments extends Arguments {
        private final StringBuilder b;

        AddressesArguments(StringBuilder b) {
            super(b, true);
            this.b = b;
        }

        public AddressesArguments first(Integer value) {
            if (value != null) {
                startArgument("first");
                b.append(value);
            }
            return this;
        }
    }

    public static class Customer extends ResponseObject<Customer> implements Node {
        public Customer(JsonObject fields) throws SchemaViolationError { super(fields); }

        FieldParser parser(String name) {
            switch (name) {
                case "id": return ID_VALUE;
                case "email":
                case "firstName":
                case "lastName":
                case "phone": return STRING;
                case "acceptsMarketing": return (o, k, v) -> v.getAsBoolean();
                case "defaultAddress": return object(MailingAddress::new);
                case "addresses": return object(MailingAddressConnection::new);
                default: return null;
            }
        }

        public String getGraphQlTypeName() { return "Customer"; }
        public ID getId() { return (ID) get("id"); }
        public String getEmail() { return string("email"); }
        public String getFirstName() { return string("firstName"); }
        public String getLastName() { return string("lastName"); }
        public String getPhone() { return string("phone"); }
        public Boolean getAcceptsMarketing() { return (Boolean) get("acceptsMarketing"); }
        public MailingAddress getDefaultAddress() { return (MailingAddress) get("defaultAddress"); }
        public MailingAddressConnection getAddresses() { return (MailingAddressConnection) get("addresses"); }
    }

    public interface CustomerAccessTokenQueryDefinition {
        void define(CustomerAccessTokenQuery _queryBuilder);
    }

    public static class CustomerAccessTokenQuery extends Selection<CustomerAccessTokenQuery> {
        CustomerAccessTokenQuery(StringBuilder b) { super(b); }

        public CustomerAccessTokenQuery accessToken() { return field("accessToken"); }
        public CustomerAccessTokenQuery expiresAt() { return field("expiresAt"); }
    }

    public static class CustomerAccessToken extends ResponseObject<CustomerAccessToken> {
        public CustomerAccessToken(JsonObject fields) throws SchemaViolationError { super(fields); }

        /**
         * expiresAt is kept as the server's text here, while the SDK class parses it into a
         * date-time value.
         */
        FieldParser parser(String name) {
            return name.equals("accessToken") || name.equals("expiresAt") ? STRING : null;
        }

        public String getAccessToken() { return string("accessToken"); }

        /** ISO-8601 date-time text as the server sent it, e.g. 2025-05-01T12:00:00Z. */
        public String getExpiresAt() { return string("expiresAt"); }
    }

    // ---------------------------------------------------------------- mailing addresses

    public interface MailingAddressQueryDefinition {
        void define(MailingAddressQuery _queryBuilder);
    }

    public static class MailingAddressQuery extends Selection<MailingAddressQuery> {
        MailingAddressQuery(StringBuilder b) {
            super(b);
            startField("id");
        }

        public MailingAddressQuery address1() { return field("address1"); }
        public MailingAddressQuery address2() { return field("address2"); }
        public MailingAddressQuery city() { return field("city"); }
        public MailingAddressQuery company() { return field("company"); }
        public MailingAddressQuery country() { return field("country"); }
        public MailingAddressQuery countryCodeV2() { return field("countryCodeV2"); }
        public MailingAddressQuery firstName() { return field("firstName"); }
        public MailingAddressQuery lastName() { return field("lastName"); }
        public MailingAddressQuery phone() { return field("phone"); }
        public MailingAddressQuery province() { return field("province"); }
        public MailingAddressQuery zip() { return field("zip"); }
    }

    public static class MailingAddress extends ResponseObject<MailingAddress> implements Node {
        public MailingAddress(JsonObject fields) throws SchemaViolationError { super(fields); }

        FieldParser parser(String name) {
            switch (name) {
                case "id": return ID_VALUE;
                case "countryCodeV2": return (o, k, v) -> CountryCode.fromGraphQl(v.getAsString());
                case "address1":
                case "address2":
                case "city":
                case "company":
                case "country":
                case "firstName":
                case "lastName":
                case "phone":
                case "province":
                case "zip": return STRING;
                default: return null;
            }
        }

        public String getGraphQlTypeName() { return "MailingAddress"; }
        public ID getId() { return (ID) get("id"); }
        public String getAddress1() { return string("address1"); }
        public String getAddress2() { return string("address2"); }
        public String getCity() { return string("city"); }
        public String getCompany() { return string("company"); }
        public String getCountry() { return string("country"); }
        public CountryCode getCountryCodeV2() { return (CountryCode) get("countryCodeV2"); }
        public String getFirstName() { return string("firstName"); }
        public String getLastName() { return string("lastName"); }
        public String getPhone() { return string("phone"); }
        public String getProvince() { return string("province"); }
        public String getZip() { return string("zip"); }
    }

    public interface MailingAddressConnectionQueryDefinition {
        void define(MailingAddressConnectionQuery _queryBuilder);
    }

    public static class MailingAddressConnectionQuery extends Selection<MailingAddressConnectionQuery> {
        MailingAddressConnectionQuery(StringBuilder b) { super(b); }

        public MailingAddressConnectionQuery edges(MailingAddressEdgeQueryDefinition queryDef) {
            startField("edges");
            open();
            queryDef.define(new MailingAddressEdgeQuery(_queryBuilder));
            return close();
        }
    }

    public static class MailingAddressConnection extends ResponseObject<MailingAddressConnection> {
        public MailingAddressConnection(JsonObject fields) throws SchemaViolationError { super(fields); }

        FieldParser parser(String name) {
            return name.equals("edges") ? listOf(object(MailingAddressEdge::new)) : null;
        }

        @SuppressWarnings("unchecked")
        public List<MailingAddressEdge> getEdges() { return (List<MailingAddressEdge>) get("edges"); }
    }

    public interface MailingAddressEdgeQueryDefinition {
        void define(MailingAddressEdgeQuery _queryBuilder);
    }

    public static class MailingAddressEdgeQuery extends Selection<MailingAddressEdgeQuery> {
        MailingAddressEdgeQuery(StringBuilder b) { super(b); }

        public MailingAddressEdgeQuery node(MailingAddressQueryDefinition queryDef) {
            startField("node");
            open();
            queryDef.define(new MailingAddressQuery(_queryBuilder));
            return close();
        }
    }

    public static class MailingAddressEdge extends ResponseObject<MailingAddressEdge> {
        public MailingAddressEdge(JsonObject fields) throws SchemaViolationError { super(fields); }

        FieldParser parser(String name) {
            return name.equals("node") ? object(MailingAddress::new) : null;
        }

        public MailingAddress getNode() { return (MailingAddress) get("node"); }
    }

    // ---------------------------------------------------------------- cart

    public interface CartQueryDefinition {
        void define(CartQuery _queryBuilder);
    }

    public static class CartQuery extends Selection<CartQuery> {
        CartQuery(StringBuilder b) {
            super(b);
            startField("id");
        }

        public CartQuery checkoutUrl() { return field("checkoutUrl"); }

        public CartQuery deliveryGroups(CartDeliveryGroupConnectionQueryDefinition queryDef) {
            // Always writes first:250, so at most 250 groups come back. The SDK's builder writes
            // only the arguments that the caller sets through an arguments definition.
            startField("deliveryGroups");
            args("first", 250);
            open();
            queryDef.define(new CartDeliveryGroupConnectionQuery(_queryBuilder));
            return close();
        }
    }

    public static class Cart extends ResponseObject<Cart> implements Node {
        public Cart(JsonObject fields) throws SchemaViolationError { super(fields); }

        FieldParser parser(String name) {
            switch (name) {
                case "id": return ID_VALUE;
                case "checkoutUrl": return STRING;
                case "deliveryGroups": return object(CartDeliveryGroupConnection::new);
                default: return null;
            }
        }

        public String getGraphQlTypeName() { return "Cart"; }
        public ID getId() { return (ID) get("id"); }
        public String getCheckoutUrl() { return string("checkoutUrl"); }
        public CartDeliveryGroupConnection getDeliveryGroups() { return (CartDeliveryGroupConnection) get("deliveryGroups"); }
    }

    public interface CartDeliveryGroupConnectionQueryDefinition {
        void define(CartDeliveryGroupConnectionQuery _queryBuilder);
    }

    public static class CartDeliveryGroupConnectionQuery extends Selection<CartDeliveryGroupConnectionQuery> {
        CartDeliveryGroupConnectionQuery(StringBuilder b) { super(b); }

        public CartDeliveryGroupConnectionQuery edges(CartDeliveryGroupEdgeQueryDefinition queryDef) {
            startField("edges");
            open();
            queryDef.define(new CartDeliveryGroupEdgeQuery(_queryBuilder));
            return close();
        }
    }

    public static class CartDeliveryGroupConnection extends ResponseObject<CartDeliveryGroupConnection> {
        public CartDeliveryGroupConnection(JsonObject fields) throws SchemaViolationError { super(fields); }

        FieldParser parser(String name) {
            return name.equals("edges") ? listOf(object(CartDeliveryGroupEdge::new)) : null;
        }

        @SuppressWarnings("unchecked")
        public List<CartDeliveryGroupEdge> getEdges() { return (List<CartDeliveryGroupEdge>) get("edges"); }
    }

    public interface CartDeliveryGroupEdgeQueryDefinition {
        void define(CartDeliveryGroupEdgeQuery _queryBuilder);
    }

    public static class CartDeliveryGroupEdgeQuery extends Selection<CartDeliveryGroupEdgeQuery> {
        CartDeliveryGroupEdgeQuery(StringBuilder b) { super(b); }

        public CartDeliveryGroupEdgeQuery node(CartDeliveryGroupQueryDefinition queryDef) {
            startField("node");
            open();
            queryDef.define(new CartDeliveryGroupQuery(_queryBuilder));
            return close();
        }
    }

    public static class CartDeliveryGroupEdge extends ResponseObject<CartDeliveryGroupEdge> {
        public CartDeliveryGroupEdge(JsonObject fields) throws SchemaViolationError { super(fields); }

        FieldParser parser(String name) {
            return name.equals("node") ? object(CartDeliveryGroup::new) : null;
        }

        public CartDeliveryGroup getNode() { return (CartDeliveryGroup) get("node"); }
    }

    public interface CartDeliveryGroupQueryDefinition {
        void define(CartDeliveryGroupQuery _queryBuilder);
    }

    public static class CartDeliveryGroupQuery extends Selection<CartDeliveryGroupQuery> {
        CartDeliveryGroupQuery(StringBuilder b) {
            super(b);
            startField("id");
        }

        public CartDeliveryGroupQuery deliveryAddress(MailingAddressQueryDefinition queryDef) {
            startField("deliveryAddress");
            open();
            queryDef.define(new MailingAddressQuery(_queryBuilder));
            return close();
        }
    }

    public static class CartDeliveryGroup extends ResponseObject<CartDeliveryGroup> implements Node {
        public CartDeliveryGroup(JsonObject fields) throws SchemaViolationError { super(fields); }

        FieldParser parser(String name) {
            switch (name) {
                case "id": return ID_VALUE;
                case "deliveryAddress": return object(MailingAddress::new);
                default: return null;
            }
        }

        public String getGraphQlTypeName() { return "CartDeliveryGroup"; }
        public ID getId() { return (ID) get("id"); }
        public MailingAddress getDeliveryAddress() { return (MailingAddress) get("deliveryAddress"); }
    }

    // ================================================================ inputs

    public static class CustomerCreateInput extends InputObject {
        public CustomerCreateInput(String email, String password) {
            put("email", email);
            put("password", password);
        }

        public CustomerCreateInput setEmail(String v) { put("email", v); return this; }
        public CustomerCreateInput setPassword(String v) { put("password", v); return this; }
        public CustomerCreateInput setFirstName(String v) { put("firstName", v); return this; }
        public CustomerCreateInput setLastName(String v) { put("lastName", v); return this; }
        public CustomerCreateInput setPhone(String v) { put("phone", v); return this; }
        public CustomerCreateInput setAcceptsMarketing(Boolean v) { put("acceptsMarketing", v); return this; }
    }

    public static class CustomerAccessTokenCreateInput extends InputObject {
        public CustomerAccessTokenCreateInput(String email, String password) {
            put("email", email);
            put("password", password);
        }
    }

    public static class CustomerUpdateInput extends InputObject {
        public CustomerUpdateInput setPassword(String v) { put("password", v); return this; }
        public CustomerUpdateInput setFirstName(String v) { put("firstName", v); return this; }
        public CustomerUpdateInput setLastName(String v) { put("lastName", v); return this; }
        public CustomerUpdateInput setPhone(String v) { put("phone", v); return this; }
        public CustomerUpdateInput setAcceptsMarketing(Boolean v) { put("acceptsMarketing", v); return this; }
    }

    public static class MailingAddressInput extends InputObject {
        public String getAddress1() { return (String) value("address1"); }
        public String getAddress2() { return (String) value("address2"); }
        public String getCity() { return (String) value("city"); }
        public String getCompany() { return (String) value("company"); }
        public String getCountry() { return (String) value("country"); }
        public String getFirstName() { return (String) value("firstName"); }
        public String getLastName() { return (String) value("lastName"); }
        public String getPhone() { return (String) value("phone"); }
        public String getProvince() { return (String) value("province"); }
        public String getZip() { return (String) value("zip"); }

        public MailingAddressInput setAddress1(String v) { put("address1", v); return this; }
        public MailingAddressInput setAddress2(String v) { put("address2", v); return this; }
        public MailingAddressInput setCity(String v) { put("city", v); return this; }
        public MailingAddressInput setCompany(String v) { put("company", v); return this; }
        public MailingAddressInput setCountry(String v) { put("country", v); return this; }
        public MailingAddressInput setFirstName(String v) { put("firstName", v); return this; }
        public MailingAddressInput setLastName(String v) { put("lastName", v); return this; }
        public MailingAddressInput setPhone(String v) { put("phone", v); return this; }
        public MailingAddressInput setProvince(String v) { put("province", v); return this; }
        public MailingAddressInput setZip(String v) { put("zip", v); return this; }
    }

    public static class CartInput extends InputObject {
        public CartInput setBuyerIdentity(CartBuyerIdentityInput v) { put("buyerIdentity", v); return this; }
    }

    public static class CartBuyerIdentityInput extends InputObject {
        public CartBuyerIdentityInput setEmail(String v) { put("email", v); return this; }
        public CartBuyerIdentityInput setEmailInput(Input<String> v) { putInput("email", v); return this; }
        public CartBuyerIdentityInput setCustomerAccessToken(String v) { put("customerAccessToken", v); return this; }
        public CartBuyerIdentityInput setCustomerAccessTokenInput(Input<String> v) { putInput("customerAccessToken", v); return this; }
        public CartBuyerIdentityInput setDeliveryAddressPreferencesInput(Input<List<MailingAddressInput>> v) { putInput("deliveryAddressPreferences", v); return this; }
    }

    public static class CartLineInput extends InputObject {
        public CartLineInput(ID merchandiseId) {
            put("merchandiseId", merchandiseId);
        }

        public Integer getQuantity() { return (Integer) value("quantity"); }

        /**
         * Returns nothing, so unlike the SDK's generated setters it cannot be chained.
         */
        public void setQuantity(Integer v) { put("quantity", v); }

        public CartLineInput setAttributes(List<AttributeInput> v) { put("attributes", v); return this; }
    }

    public static class CartLineUpdateInput extends InputObject {
        public CartLineUpdateInput(ID id) {
            put("id", id);
        }

        public CartLineUpdateInput setQuantity(Integer v) { put("quantity", v); return this; }
        public CartLineUpdateInput setMerchandiseId(ID v) { put("merchandiseId", v); return this; }
    }

    public static class AttributeInput extends InputObject {
        public AttributeInput(String key, String value) {
            put("key", key);
            put("value", value);
        }
    }

    public static class CartMetafieldsSetInput extends InputObject {
        public CartMetafieldsSetInput(ID ownerId, String key, String value, String type) {
            put("ownerId", ownerId);
            put("key", key);
            put("value", value);
            put("type", type);
        }
    }

    public static class CartAddressInput extends InputObject {
        public CartAddressInput setDeliveryAddress(CartDeliveryAddressInput v) { put("deliveryAddress", v); return this; }
        public CartAddressInput setCopyFromCustomerAddressId(ID v) { put("copyFromCustomerAddressId", v); return this; }
    }

    public static class CartDeliveryAddressInput extends InputObject {
        public CartDeliveryAddressInput setAddress1(String v) { put("address1", v); return this; }
        public CartDeliveryAddressInput setAddress2(String v) { put("address2", v); return this; }
        public CartDeliveryAddressInput setCity(String v) { put("city", v); return this; }
        public CartDeliveryAddressInput setProvinceCode(String v) { put("provinceCode", v); return this; }
        public CartDeliveryAddressInput setCountryCode(CountryCode v) { put("countryCode", v); return this; }
        public CartDeliveryAddressInput setZip(String v) { put("zip", v); return this; }
        public CartDeliveryAddressInput setFirstName(String v) { put("firstName", v); return this; }
        public CartDeliveryAddressInput setLastName(String v) { put("lastName", v); return this; }
        public CartDeliveryAddressInput setPhone(String v) { put("phone", v); return this; }
    }

    public static class CartSelectableAddressInput extends InputObject {
        public CartSelectableAddressInput(CartAddressInput address) {
            put("address", address);
        }
    }

    // ================================================================ enums

    /** ISO 3166-1 alpha-2 country codes; a code this list lacks reads as UNKNOWN_VALUE. */
    public enum CountryCode {
        AC, AD, AE, AF, AG, AI, AL, AM, AN, AO, AR, AT, AU, AW, AX, AZ, BA, BB, BD, BE, BF, BG, BH, BI,
        BJ, BL, BM, BN, BO, BQ, BR, BS, BT, BV, BW, BY, BZ, CA, CC, CD, CF, CG, CH, CI, CK, CL, CM, CN,
        CO, CR, CU, CV, CW, CX, CY, CZ, DE, DJ, DK, DM, DO, DZ, EC, EE, EG, EH, ER, ES, ET, FI, FJ, FK,
        FO, FR, GA, GB, GD, GE, GF, GG, GH, GI, GL, GM, GN, GP, GQ, GR, GS, GT, GW, GY, HK, HM, HN, HR,
        HT, HU, ID, IE, IL, IM, IN, IO, IQ, IR, IS, IT, JE, JM, JO, JP, KE, KG, KH, KI, KM, KN, KP, KR,
        KW, KY, KZ, LA, LB, LC, LI, LK, LR, LS, LT, LU, LV, LY, MA, MC, MD, ME, MF, MG, MK, ML, MM, MN,
        MO, MQ, MR, MS, MT, MU, MV, MW, MX, MY, MZ, NA, NC, NE, NF, NG, NI, NL, NO, NP, NR, NU, NZ, OM,
        PA, PE, PF, PG, PH, PK, PL, PM, PN, PS, PT, PY, QA, RE, RO, RS, RU, RW, SA, SB, SC, SD, SE, SG,
        SH, SI, SJ, SK, SL, SM, SN, SO, SR, SS, ST, SV, SX, SY, SZ, TA, TC, TD, TF, TG, TH, TJ, TK, TL,
        TM, TN, TO, TR, TT, TV, TW, TZ, UA, UG, UM, US, UY, UZ, VA, VC, VE, VG, VN, VU, WF, WS, XK, YE,
        YT, ZA, ZM, ZW, ZZ,
        UNKNOWN_VALUE;

        public static CountryCode fromGraphQl(String value) {
            try {
                return value == null ? null : valueOf(value);
            } catch (IllegalArgumentException e) {
                return UNKNOWN_VALUE;
            }
        }
    }
}
