/*
 * Adapts a Kotlin two-argument function into a java.util.Comparator by passing the stored function
 * and both operands to KDeclarationContainerImpl.a.
 */
package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;

public class FunctionComparator implements Comparator {

    public final Function2 comparison;

    public FunctionComparator(Function2 function) {
        this.comparison = function;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return KDeclarationContainerImpl.a(this.comparison, lhs, rhs);
    }
}
