/*
 * Models an array type as an element type plus a nesting depth. Equality and hashing use both
 * fields, and the text form wraps the element once per dimension.
 */
package unnamed;

public final class ArrayType {
    public final TypeRef elementType;
    public final int dimensions;

    public ArrayType(final TypeRef elementType, final int dimensions) {
        this.elementType = elementType;
        this.dimensions = dimensions;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        int i = 0;
        final int dimensions = this.dimensions;
        // Each dimension adds an opening wrapper here and a closing bracket in the loop below, so
        // "kotlin/Int" with depth 2 becomes "kotlin/Array<kotlin/Array<kotlin/Int>>". A depth of
        // zero or less prints only the element.
        while (i < dimensions) {
            ++i;
            sb.append("kotlin/Array<");
        }
        sb.append(this.elementType);
        for (int dimensions2 = this.dimensions, j = 0; j < dimensions2; ++j) {
            sb.append(">");
        }
        final String string = sb.toString();
        Checks.checkExpression(string, "StringBuilder().apply(builderAction).toString()");
        return string;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArrayType)) {
            return false;
        }
        final ArrayType arrayType = (ArrayType)o;
        if (!Checks.areEqual(this.elementType, arrayType.elementType)) {
            return false;
        }
        if (this.dimensions != arrayType.dimensions) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the same two fields that equals compares, so equal instances always hash alike.
        return this.elementType.hashCode() * 31 + this.dimensions;
    }
}
