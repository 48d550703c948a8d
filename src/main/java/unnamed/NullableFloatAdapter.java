package unnamed;

public class NullableFloatAdapter extends ValueAdapter {

    public NullableFloatAdapter(JsonMapper mapper) {}

    @Override
    public Object read(JsonInput in) {
        // JSON null maps to Java null, in both directions.
        Float value = null;
        if (in.peek() == JsonTokenType.NULL) {
            in.nextNull();
        } else {
            // Read as double, then narrowed to float, so extra precision is dropped.
            value = (float) in.nextDouble();
        }

        return value;
    }

    @Override
    public void write(JsonOutput out, Object value) {
        Number number = (Number) value;
        if (number == null) {
            out.nullValue();
        } else {
            // Validated as a float, but the original Number is written unchanged.
            JsonMapper.checkValidFloat(number.floatValue());
            out.value(number);
        }
    }
}
