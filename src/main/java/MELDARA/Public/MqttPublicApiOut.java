package MELDARA.Public;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * The UnityOut message that MqttApi.Unity wraps, in protoc's javalite shape. It holds no field that
 * the app reads or sets, so it travels as an empty message.
 */
public final class MqttPublicApiOut {
    private MqttPublicApiOut() { }
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static final class UnityOut extends
            GeneratedMessageLite<
                    UnityOut, UnityOut.Builder> {
        private UnityOut() {
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(UnityOut prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        UnityOut, Builder> {
            // Construct using MqttPublicApiOut.UnityOut.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UnityOut();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = null;
                    String info =
                            "\u0000\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<UnityOut> parser = PARSER;
                    if (parser == null) {
                        synchronized (UnityOut.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<UnityOut>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final UnityOut DEFAULT_INSTANCE;
        static {
            UnityOut defaultInstance = new UnityOut();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    UnityOut.class, defaultInstance);
        }

        public static UnityOut getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<UnityOut> PARSER;

        public static Parser<UnityOut> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
