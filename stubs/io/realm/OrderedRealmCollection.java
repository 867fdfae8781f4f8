// Stand-in for io.realm.OrderedRealmCollection (Realm Java): the ordered collection type of query results.
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
}
