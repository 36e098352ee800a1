/*
 * Base JSON text format that decodes and encodes through streaming readers and writers built over
 * its settings. Decoding runs a streaming decoder over a lexer of the whole string and rejects
 * leftover input. Encoding writes into a string builder through a streaming encoder. DEFAULT is a
 * subclass instance built with fixed default settings.
 */
package json;

import androidx.activity.result.d_2;

import ext.DecoderExt;

import jsoninternal.JsonLexer;
import jsoninternal.JsonSettings;
import jsoninternal.StreamingDecoder;
import jsoninternal.StreamingEncoder;
import jsoninternal.StructureMode;

import serial.TextFormat;
import serial.ValueReader;
import serial.ValueWriter;

import support.Checks;

public abstract class JsonFormat
implements TextFormat {
    public static final Default DEFAULT;
    public final JsonSettings config;

    static {
        Default default_;
        DEFAULT = default_ = new Default();
    }

    public JsonFormat(JsonSettings settings) {
        this.config = settings;
    }

    @Override
    public final <T> T decodeFromString(ValueReader<T> reader, String string) {
        Checks.checkNotNullParameter(string, "string");
        JsonLexer lexer = new JsonLexer(string);
        Object object = DecoderExt.decodeSerializable(new StreamingDecoder(this, StructureMode.OBJ, lexer), reader);
        // Decoding succeeds only when the lexer's token class is 12 afterwards; in any other state
        // the input was not fully consumed and the lexer is reported in the exception.
        if (lexer.tokenClass == 12) {
            return (T)object;
        }
        throw new IllegalStateException(("Reader has not consumed the whole input: " + lexer).toString());
    }

    public final <T> String encodeToString(ValueWriter<? super T> writer, T t) {
        StringBuilder builder = new StringBuilder();
        StructureMode mode = StructureMode.OBJ;
        // One slot per structure mode, all starting null, handed to the encoder.
        JsonCodec[] jsonCodecArray = new JsonCodec[StructureMode.values().length];
        Checks.checkNotNullParameter(mode, "mode");
        StreamingEncoder.Output output = new StreamingEncoder.Output(builder, this);
        new StreamingEncoder(output, this, mode, jsonCodecArray).encodeSerializableValue(writer, t);
        String result = builder.toString();
        Checks.checkNotNullValue(result, "result.toString()");
        return result;
    }

    @Override
    public final d_2 getModule() {
        return this.config.module;
    }

    public static final class Default
    extends JsonFormat {
        public Default() {
            super(new JsonSettings(false, false, false, false, false, null, false, false, null, false, null, 2047, null));
        }
    }

}
