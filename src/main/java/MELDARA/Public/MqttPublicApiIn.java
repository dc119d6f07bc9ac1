package MELDARA.Public;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * The UnityIn message that MqttApi.Unity wraps, in protoc's javalite shape. It holds no field that
 * the app reads or sets, so it travels as an empty message.
 */
public final class MqttPublicApiIn {
    private MqttPublicApiIn() { }
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static final class UnityIn extends
            GeneratedMessageLite<
                    UnityIn, UnityIn.Builder> {
        private UnityIn() {
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(UnityIn prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        UnityIn, Builder> {
            // Construct using MqttPublicApiIn.UnityIn.newBuilder()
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
                    return new UnityIn();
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
                    Parser<UnityIn> parser = PARSER;
                    if (parser == null) {
                        synchronized (UnityIn.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<UnityIn>(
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

        private static final UnityIn DEFAULT_INSTANCE;
        static {
            UnityIn defaultInstance = new UnityIn();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    UnityIn.class, defaultInstance);
        }

        public static UnityIn getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<UnityIn> PARSER;

        public static Parser<UnityIn> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
