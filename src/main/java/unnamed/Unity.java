package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/**
 * The messages of unity.proto (no proto package) in protoc's javalite shape: the requests and
 * replies of the LibraryAPI and PlaybackAPI services and the events of EventNotifier. Every
 * payload is UTF-8 JSON in a bytes field.
 */
@SuppressWarnings("WeakerAccess")
public final class Unity {
    private Unity() { }
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Reply to every LibraryAPI and PlaybackAPI call. data holds the answer of a Request as
     * UTF-8 JSON and is empty for the update calls.
     */
    public static final class ActionReply extends
            GeneratedMessageLite<
                    ActionReply, ActionReply.Builder> {
        private ActionReply() {
            data_ = ByteString.EMPTY;
        }
        public static final int DATA_FIELD_NUMBER = 1;
        private ByteString data_;
        public ByteString getData() {
            return data_;
        }
        private void setData(ByteString value) {
            value.getClass();
            data_ = value;
        }
        private void clearData() {

            data_ = getDefaultInstance().getData();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(ActionReply prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ActionReply, Builder> {
            // Construct using Unity.ActionReply.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public ByteString getData() {
                return instance.getData();
            }
            public Builder setData(ByteString value) {
                copyOnWrite();
                instance.setData(value);
                return this;
            }
            public Builder clearData() {
                copyOnWrite();
                instance.clearData();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ActionReply();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "data_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ActionReply> parser = PARSER;
                    if (parser == null) {
                        synchronized (ActionReply.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<ActionReply>(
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

        private static final ActionReply DEFAULT_INSTANCE;
        static {
            ActionReply defaultInstance = new ActionReply();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    ActionReply.class, defaultInstance);
        }

        public static ActionReply getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ActionReply> PARSER;

        public static Parser<ActionReply> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * The user's provider libraries, sent as {"libraries": [...]}.
     */
    public static final class LibraryMessage extends
            GeneratedMessageLite<
                    LibraryMessage, LibraryMessage.Builder> {
        private LibraryMessage() {
            data_ = ByteString.EMPTY;
        }
        public enum Type
                implements Internal.EnumLite {
            PROVIDERS(0),
            UNRECOGNIZED(-1),
            ;

            public static final int PROVIDERS_VALUE = 0;

            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            public static Type forNumber(int value) {
                switch (value) {
                    case 0: return PROVIDERS;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<Type>
            internalGetValueMap() {
                return internalValueMap;
            }
            private static final Internal.EnumLiteMap<
                    Type> internalValueMap =
                    new Internal.EnumLiteMap<Type>() {
                        @Override
                        public Type findValueByNumber(int number) {
                            return Type.forNumber(number);
                        }
                    };

            private final int value;

            private Type(int value) {
                this.value = value;
            }
        }

        public static final int TYPE_FIELD_NUMBER = 1;
        private int type_;
        public int getTypeValue() {
            return type_;
        }
        public Type getType() {
            Type result = Type.forNumber(type_);
            return result == null ? Type.UNRECOGNIZED : result;
        }
        private void setTypeValue(int value) {
            type_ = value;
        }
        private void setType(Type value) {
            type_ = value.getNumber();

        }
        private void clearType() {

            type_ = 0;
        }

        public static final int DATA_FIELD_NUMBER = 2;
        private ByteString data_;
        public ByteString getData() {
            return data_;
        }
        private void setData(ByteString value) {
            value.getClass();
            data_ = value;
        }
        private void clearData() {

            data_ = getDefaultInstance().getData();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(LibraryMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        LibraryMessage, Builder> {
            // Construct using Unity.LibraryMessage.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getTypeValue() {
                return instance.getTypeValue();
            }
            public Builder setTypeValue(int value) {
                copyOnWrite();
                instance.setTypeValue(value);
                return this;
            }
            public Type getType() {
                return instance.getType();
            }
            public Builder setType(Type value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }
            public ByteString getData() {
                return instance.getData();
            }
            public Builder setData(ByteString value) {
                copyOnWrite();
                instance.setData(value);
                return this;
            }
            public Builder clearData() {
                copyOnWrite();
                instance.clearData();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new LibraryMessage();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "type_",
                            "data_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\n";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<LibraryMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (LibraryMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<LibraryMessage>(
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

        private static final LibraryMessage DEFAULT_INSTANCE;
        static {
            LibraryMessage defaultInstance = new LibraryMessage();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    LibraryMessage.class, defaultInstance);
        }

        public static LibraryMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<LibraryMessage> PARSER;

        public static Parser<LibraryMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Asks for one kind of stored data; the reply's data holds it as JSON.
     */
    public static final class LibraryRequest extends
            GeneratedMessageLite<
                    LibraryRequest, LibraryRequest.Builder> {
        private LibraryRequest() {
        }
        public enum Type
                implements Internal.EnumLite {
            PROVIDERS(0),
            CURRENT(1),
            OFFSET(2),
            QUEUE(3),
            PLAYLIST(4),
            UNRECOGNIZED(-1),
            ;

            public static final int PROVIDERS_VALUE = 0;
            public static final int CURRENT_VALUE = 1;
            public static final int OFFSET_VALUE = 2;
            public static final int QUEUE_VALUE = 3;
            public static final int PLAYLIST_VALUE = 4;

            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            public static Type forNumber(int value) {
                switch (value) {
                    case 0: return PROVIDERS;
                    case 1: return CURRENT;
                    case 2: return OFFSET;
                    case 3: return QUEUE;
                    case 4: return PLAYLIST;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<Type>
            internalGetValueMap() {
                return internalValueMap;
            }
            private static final Internal.EnumLiteMap<
                    Type> internalValueMap =
                    new Internal.EnumLiteMap<Type>() {
                        @Override
                        public Type findValueByNumber(int number) {
                            return Type.forNumber(number);
                        }
                    };

            private final int value;

            private Type(int value) {
                this.value = value;
            }
        }

        public static final int TYPE_FIELD_NUMBER = 1;
        private int type_;
        public int getTypeValue() {
            return type_;
        }
        public Type getType() {
            Type result = Type.forNumber(type_);
            return result == null ? Type.UNRECOGNIZED : result;
        }
        private void setTypeValue(int value) {
            type_ = value;
        }
        private void setType(Type value) {
            type_ = value.getNumber();

        }
        private void clearType() {

            type_ = 0;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(LibraryRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        LibraryRequest, Builder> {
            // Construct using Unity.LibraryRequest.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getTypeValue() {
                return instance.getTypeValue();
            }
            public Builder setTypeValue(int value) {
                copyOnWrite();
                instance.setTypeValue(value);
                return this;
            }
            public Type getType() {
                return instance.getType();
            }
            public Builder setType(Type value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new LibraryRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "type_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<LibraryRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (LibraryRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<LibraryRequest>(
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

        private static final LibraryRequest DEFAULT_INSTANCE;
        static {
            LibraryRequest defaultInstance = new LibraryRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    LibraryRequest.class, defaultInstance);
        }

        public static LibraryRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<LibraryRequest> PARSER;

        public static Parser<LibraryRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * One provider's queue, sent as {"queue": [...], "provider": "..."}.
     */
    public static final class QueueMessage extends
            GeneratedMessageLite<
                    QueueMessage, QueueMessage.Builder> {
        private QueueMessage() {
            data_ = ByteString.EMPTY;
        }
        public enum Type
                implements Internal.EnumLite {
            REPLACE(0),
            UNRECOGNIZED(-1),
            ;

            public static final int REPLACE_VALUE = 0;

            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            public static Type forNumber(int value) {
                switch (value) {
                    case 0: return REPLACE;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<Type>
            internalGetValueMap() {
                return internalValueMap;
            }
            private static final Internal.EnumLiteMap<
                    Type> internalValueMap =
                    new Internal.EnumLiteMap<Type>() {
                        @Override
                        public Type findValueByNumber(int number) {
                            return Type.forNumber(number);
                        }
                    };

            private final int value;

            private Type(int value) {
                this.value = value;
            }
        }

        public static final int TYPE_FIELD_NUMBER = 1;
        private int type_;
        public int getTypeValue() {
            return type_;
        }
        public Type getType() {
            Type result = Type.forNumber(type_);
            return result == null ? Type.UNRECOGNIZED : result;
        }
        private void setTypeValue(int value) {
            type_ = value;
        }
        private void setType(Type value) {
            type_ = value.getNumber();

        }
        private void clearType() {

            type_ = 0;
        }

        public static final int DATA_FIELD_NUMBER = 2;
        private ByteString data_;
        public ByteString getData() {
            return data_;
        }
        private void setData(ByteString value) {
            value.getClass();
            data_ = value;
        }
        private void clearData() {

            data_ = getDefaultInstance().getData();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(QueueMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        QueueMessage, Builder> {
            // Construct using Unity.QueueMessage.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getTypeValue() {
                return instance.getTypeValue();
            }
            public Builder setTypeValue(int value) {
                copyOnWrite();
                instance.setTypeValue(value);
                return this;
            }
            public Type getType() {
                return instance.getType();
            }
            public Builder setType(Type value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }
            public ByteString getData() {
                return instance.getData();
            }
            public Builder setData(ByteString value) {
                copyOnWrite();
                instance.setData(value);
                return this;
            }
            public Builder clearData() {
                copyOnWrite();
                instance.clearData();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new QueueMessage();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "type_",
                            "data_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\n";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<QueueMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (QueueMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<QueueMessage>(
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

        private static final QueueMessage DEFAULT_INSTANCE;
        static {
            QueueMessage defaultInstance = new QueueMessage();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    QueueMessage.class, defaultInstance);
        }

        public static QueueMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<QueueMessage> PARSER;

        public static Parser<QueueMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * A station library as JSON; a payload holding only its id deletes it.
     */
    public static final class PlaylistMessage extends
            GeneratedMessageLite<
                    PlaylistMessage, PlaylistMessage.Builder> {
        private PlaylistMessage() {
            data_ = ByteString.EMPTY;
        }
        public enum Type
                implements Internal.EnumLite {
            REPLACE(0),
            UNRECOGNIZED(-1),
            ;

            public static final int REPLACE_VALUE = 0;

            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            public static Type forNumber(int value) {
                switch (value) {
                    case 0: return REPLACE;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<Type>
            internalGetValueMap() {
                return internalValueMap;
            }
            private static final Internal.EnumLiteMap<
                    Type> internalValueMap =
                    new Internal.EnumLiteMap<Type>() {
                        @Override
                        public Type findValueByNumber(int number) {
                            return Type.forNumber(number);
                        }
                    };

            private final int value;

            private Type(int value) {
                this.value = value;
            }
        }

        public static final int TYPE_FIELD_NUMBER = 1;
        private int type_;
        public int getTypeValue() {
            return type_;
        }
        public Type getType() {
            Type result = Type.forNumber(type_);
            return result == null ? Type.UNRECOGNIZED : result;
        }
        private void setTypeValue(int value) {
            type_ = value;
        }
        private void setType(Type value) {
            type_ = value.getNumber();

        }
        private void clearType() {

            type_ = 0;
        }

        public static final int DATA_FIELD_NUMBER = 2;
        private ByteString data_;
        public ByteString getData() {
            return data_;
        }
        private void setData(ByteString value) {
            value.getClass();
            data_ = value;
        }
        private void clearData() {

            data_ = getDefaultInstance().getData();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(PlaylistMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PlaylistMessage, Builder> {
            // Construct using Unity.PlaylistMessage.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getTypeValue() {
                return instance.getTypeValue();
            }
            public Builder setTypeValue(int value) {
                copyOnWrite();
                instance.setTypeValue(value);
                return this;
            }
            public Type getType() {
                return instance.getType();
            }
            public Builder setType(Type value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }
            public ByteString getData() {
                return instance.getData();
            }
            public Builder setData(ByteString value) {
                copyOnWrite();
                instance.setData(value);
                return this;
            }
            public Builder clearData() {
                copyOnWrite();
                instance.clearData();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PlaylistMessage();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "type_",
                            "data_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\n";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<PlaylistMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (PlaylistMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PlaylistMessage>(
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

        private static final PlaylistMessage DEFAULT_INSTANCE;
        static {
            PlaylistMessage defaultInstance = new PlaylistMessage();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    PlaylistMessage.class, defaultInstance);
        }

        public static PlaylistMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PlaylistMessage> PARSER;

        public static Parser<PlaylistMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * The audio route. The numbers follow the order of enums.AudioRoute.
     */
    public static final class SourceMessage extends
            GeneratedMessageLite<
                    SourceMessage, SourceMessage.Builder> {
        private SourceMessage() {
        }
        public enum Source
                implements Internal.EnumLite {
            BLUETOOTH(0),
            WIFI(1),
            UNRECOGNIZED(-1),
            ;

            public static final int BLUETOOTH_VALUE = 0;
            public static final int WIFI_VALUE = 1;

            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            public static Source forNumber(int value) {
                switch (value) {
                    case 0: return BLUETOOTH;
                    case 1: return WIFI;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<Source>
            internalGetValueMap() {
                return internalValueMap;
            }
            private static final Internal.EnumLiteMap<
                    Source> internalValueMap =
                    new Internal.EnumLiteMap<Source>() {
                        @Override
                        public Source findValueByNumber(int number) {
                            return Source.forNumber(number);
                        }
                    };

            private final int value;

            private Source(int value) {
                this.value = value;
            }
        }

        public static final int SOURCE_FIELD_NUMBER = 1;
        private int source_;
        public int getSourceValue() {
            return source_;
        }
        public Source getSource() {
            Source result = Source.forNumber(source_);
            return result == null ? Source.UNRECOGNIZED : result;
        }
        private void setSourceValue(int value) {
            source_ = value;
        }
        private void setSource(Source value) {
            source_ = value.getNumber();

        }
        private void clearSource() {

            source_ = 0;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(SourceMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SourceMessage, Builder> {
            // Construct using Unity.SourceMessage.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getSourceValue() {
                return instance.getSourceValue();
            }
            public Builder setSourceValue(int value) {
                copyOnWrite();
                instance.setSourceValue(value);
                return this;
            }
            public Source getSource() {
                return instance.getSource();
            }
            public Builder setSource(Source value) {
                copyOnWrite();
                instance.setSource(value);
                return this;
            }
            public Builder clearSource() {
                copyOnWrite();
                instance.clearSource();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SourceMessage();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "source_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<SourceMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (SourceMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<SourceMessage>(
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

        private static final SourceMessage DEFAULT_INSTANCE;
        static {
            SourceMessage defaultInstance = new SourceMessage();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    SourceMessage.class, defaultInstance);
        }

        public static SourceMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<SourceMessage> PARSER;

        public static Parser<SourceMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * The repeat mode, also reported as "repeat" in the CURRENT status.
     */
    public static final class RepeatMessage extends
            GeneratedMessageLite<
                    RepeatMessage, RepeatMessage.Builder> {
        private RepeatMessage() {
        }
        public enum Mode
                implements Internal.EnumLite {
            OFF(0),
            ONE(1),
            ALL(2),
            UNRECOGNIZED(-1),
            ;

            public static final int OFF_VALUE = 0;
            public static final int ONE_VALUE = 1;
            public static final int ALL_VALUE = 2;

            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            public static Mode forNumber(int value) {
                switch (value) {
                    case 0: return OFF;
                    case 1: return ONE;
                    case 2: return ALL;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<Mode>
            internalGetValueMap() {
                return internalValueMap;
            }
            private static final Internal.EnumLiteMap<
                    Mode> internalValueMap =
                    new Internal.EnumLiteMap<Mode>() {
                        @Override
                        public Mode findValueByNumber(int number) {
                            return Mode.forNumber(number);
                        }
                    };

            private final int value;

            private Mode(int value) {
                this.value = value;
            }
        }

        public static final int MODE_FIELD_NUMBER = 1;
        private int mode_;
        public int getModeValue() {
            return mode_;
        }
        public Mode getMode() {
            Mode result = Mode.forNumber(mode_);
            return result == null ? Mode.UNRECOGNIZED : result;
        }
        private void setModeValue(int value) {
            mode_ = value;
        }
        private void setMode(Mode value) {
            mode_ = value.getNumber();

        }
        private void clearMode() {

            mode_ = 0;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(RepeatMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        RepeatMessage, Builder> {
            // Construct using Unity.RepeatMessage.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getModeValue() {
                return instance.getModeValue();
            }
            public Builder setModeValue(int value) {
                copyOnWrite();
                instance.setModeValue(value);
                return this;
            }
            public Mode getMode() {
                return instance.getMode();
            }
            public Builder setMode(Mode value) {
                copyOnWrite();
                instance.setMode(value);
                return this;
            }
            public Builder clearMode() {
                copyOnWrite();
                instance.clearMode();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RepeatMessage();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "mode_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<RepeatMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (RepeatMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<RepeatMessage>(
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

        private static final RepeatMessage DEFAULT_INSTANCE;
        static {
            RepeatMessage defaultInstance = new RepeatMessage();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    RepeatMessage.class, defaultInstance);
        }

        public static RepeatMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<RepeatMessage> PARSER;

        public static Parser<RepeatMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * The shuffle mode, also reported as "shuffle" in the CURRENT status.
     */
    public static final class ShuffleMessage extends
            GeneratedMessageLite<
                    ShuffleMessage, ShuffleMessage.Builder> {
        private ShuffleMessage() {
        }
        public enum Mode
                implements Internal.EnumLite {
            OFF(0),
            ON(1),
            UNRECOGNIZED(-1),
            ;

            public static final int OFF_VALUE = 0;
            public static final int ON_VALUE = 1;

            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            public static Mode forNumber(int value) {
                switch (value) {
                    case 0: return OFF;
                    case 1: return ON;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<Mode>
            internalGetValueMap() {
                return internalValueMap;
            }
            private static final Internal.EnumLiteMap<
                    Mode> internalValueMap =
                    new Internal.EnumLiteMap<Mode>() {
                        @Override
                        public Mode findValueByNumber(int number) {
                            return Mode.forNumber(number);
                        }
                    };

            private final int value;

            private Mode(int value) {
                this.value = value;
            }
        }

        public static final int MODE_FIELD_NUMBER = 1;
        private int mode_;
        public int getModeValue() {
            return mode_;
        }
        public Mode getMode() {
            Mode result = Mode.forNumber(mode_);
            return result == null ? Mode.UNRECOGNIZED : result;
        }
        private void setModeValue(int value) {
            mode_ = value;
        }
        private void setMode(Mode value) {
            mode_ = value.getNumber();

        }
        private void clearMode() {

            mode_ = 0;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(ShuffleMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ShuffleMessage, Builder> {
            // Construct using Unity.ShuffleMessage.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getModeValue() {
                return instance.getModeValue();
            }
            public Builder setModeValue(int value) {
                copyOnWrite();
                instance.setModeValue(value);
                return this;
            }
            public Mode getMode() {
                return instance.getMode();
            }
            public Builder setMode(Mode value) {
                copyOnWrite();
                instance.setMode(value);
                return this;
            }
            public Builder clearMode() {
                copyOnWrite();
                instance.clearMode();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ShuffleMessage();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "mode_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ShuffleMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (ShuffleMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<ShuffleMessage>(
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

        private static final ShuffleMessage DEFAULT_INSTANCE;
        static {
            ShuffleMessage defaultInstance = new ShuffleMessage();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    ShuffleMessage.class, defaultInstance);
        }

        public static ShuffleMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ShuffleMessage> PARSER;

        public static Parser<ShuffleMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * A playback command; data carries its JSON arguments, when it has any.
     */
    public static final class PlaybackRequest extends
            GeneratedMessageLite<
                    PlaybackRequest, PlaybackRequest.Builder> {
        private PlaybackRequest() {
            data_ = ByteString.EMPTY;
        }
        public enum Type
                implements Internal.EnumLite {
            PLAYBACK_PLAY(0),
            PLAYBACK_PAUSE(1),
            PLAYBACK_STOP(2),
            PLAYBACK_NEXT(3),
            PLAYBACK_PREVIOUS(4),
            PLAYBACK_SEEK(5),
            PLAYBACK_POSITION(6),
            PLAYBACK_VOLUME(7),
            UNRECOGNIZED(-1),
            ;

            public static final int PLAYBACK_PLAY_VALUE = 0;
            public static final int PLAYBACK_PAUSE_VALUE = 1;
            public static final int PLAYBACK_STOP_VALUE = 2;
            public static final int PLAYBACK_NEXT_VALUE = 3;
            public static final int PLAYBACK_PREVIOUS_VALUE = 4;
            public static final int PLAYBACK_SEEK_VALUE = 5;
            public static final int PLAYBACK_POSITION_VALUE = 6;
            public static final int PLAYBACK_VOLUME_VALUE = 7;

            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            public static Type forNumber(int value) {
                switch (value) {
                    case 0: return PLAYBACK_PLAY;
                    case 1: return PLAYBACK_PAUSE;
                    case 2: return PLAYBACK_STOP;
                    case 3: return PLAYBACK_NEXT;
                    case 4: return PLAYBACK_PREVIOUS;
                    case 5: return PLAYBACK_SEEK;
                    case 6: return PLAYBACK_POSITION;
                    case 7: return PLAYBACK_VOLUME;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<Type>
            internalGetValueMap() {
                return internalValueMap;
            }
            private static final Internal.EnumLiteMap<
                    Type> internalValueMap =
                    new Internal.EnumLiteMap<Type>() {
                        @Override
                        public Type findValueByNumber(int number) {
                            return Type.forNumber(number);
                        }
                    };

            private final int value;

            private Type(int value) {
                this.value = value;
            }
        }

        public static final int TYPE_FIELD_NUMBER = 1;
        private int type_;
        public int getTypeValue() {
            return type_;
        }
        public Type getType() {
            Type result = Type.forNumber(type_);
            return result == null ? Type.UNRECOGNIZED : result;
        }
        private void setTypeValue(int value) {
            type_ = value;
        }
        private void setType(Type value) {
            type_ = value.getNumber();

        }
        private void clearType() {

            type_ = 0;
        }

        public static final int DATA_FIELD_NUMBER = 2;
        private ByteString data_;
        public ByteString getData() {
            return data_;
        }
        private void setData(ByteString value) {
            value.getClass();
            data_ = value;
        }
        private void clearData() {

            data_ = getDefaultInstance().getData();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(PlaybackRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PlaybackRequest, Builder> {
            // Construct using Unity.PlaybackRequest.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getTypeValue() {
                return instance.getTypeValue();
            }
            public Builder setTypeValue(int value) {
                copyOnWrite();
                instance.setTypeValue(value);
                return this;
            }
            public Type getType() {
                return instance.getType();
            }
            public Builder setType(Type value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }
            public ByteString getData() {
                return instance.getData();
            }
            public Builder setData(ByteString value) {
                copyOnWrite();
                instance.setData(value);
                return this;
            }
            public Builder clearData() {
                copyOnWrite();
                instance.clearData();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PlaybackRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "type_",
                            "data_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\n";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<PlaybackRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (PlaybackRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PlaybackRequest>(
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

        private static final PlaybackRequest DEFAULT_INSTANCE;
        static {
            PlaybackRequest defaultInstance = new PlaybackRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    PlaybackRequest.class, defaultInstance);
        }

        public static PlaybackRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PlaybackRequest> PARSER;

        public static Parser<PlaybackRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * One event of the EventNotifier stream; data is a JSON object.
     */
    public static final class UnityEvent extends
            GeneratedMessageLite<
                    UnityEvent, UnityEvent.Builder> {
        private UnityEvent() {
            data_ = ByteString.EMPTY;
        }
        public enum Type
                implements Internal.EnumLite {
            DEVICE_CONNECTED(0),
            DEVICE_DISCONNECTED(1),
            DEVICE_LOADING(2),
            DEVICE_VOLUME(3),
            PLAYBACK_PLAYING(4),
            PLAYBACK_PAUSED(5),
            PLAYBACK_STOPPED(6),
            PLAYBACK_TRACK_OFFSET(7),
            TRACK_QUALITY(8),
            TRACK_ERROR(9),
            UNRECOGNIZED(-1),
            ;

            public static final int DEVICE_CONNECTED_VALUE = 0;
            public static final int DEVICE_DISCONNECTED_VALUE = 1;
            public static final int DEVICE_LOADING_VALUE = 2;
            public static final int DEVICE_VOLUME_VALUE = 3;
            public static final int PLAYBACK_PLAYING_VALUE = 4;
            public static final int PLAYBACK_PAUSED_VALUE = 5;
            public static final int PLAYBACK_STOPPED_VALUE = 6;
            public static final int PLAYBACK_TRACK_OFFSET_VALUE = 7;
            public static final int TRACK_QUALITY_VALUE = 8;
            public static final int TRACK_ERROR_VALUE = 9;

            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            public static Type forNumber(int value) {
                switch (value) {
                    case 0: return DEVICE_CONNECTED;
                    case 1: return DEVICE_DISCONNECTED;
                    case 2: return DEVICE_LOADING;
                    case 3: return DEVICE_VOLUME;
                    case 4: return PLAYBACK_PLAYING;
                    case 5: return PLAYBACK_PAUSED;
                    case 6: return PLAYBACK_STOPPED;
                    case 7: return PLAYBACK_TRACK_OFFSET;
                    case 8: return TRACK_QUALITY;
                    case 9: return TRACK_ERROR;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<Type>
            internalGetValueMap() {
                return internalValueMap;
            }
            private static final Internal.EnumLiteMap<
                    Type> internalValueMap =
                    new Internal.EnumLiteMap<Type>() {
                        @Override
                        public Type findValueByNumber(int number) {
                            return Type.forNumber(number);
                        }
                    };

            private final int value;

            private Type(int value) {
                this.value = value;
            }
        }

        public static final int TYPE_FIELD_NUMBER = 1;
        private int type_;
        public int getTypeValue() {
            return type_;
        }
        public Type getType() {
            Type result = Type.forNumber(type_);
            return result == null ? Type.UNRECOGNIZED : result;
        }
        private void setTypeValue(int value) {
            type_ = value;
        }
        private void setType(Type value) {
            type_ = value.getNumber();

        }
        private void clearType() {

            type_ = 0;
        }

        public static final int DATA_FIELD_NUMBER = 2;
        private ByteString data_;
        public ByteString getData() {
            return data_;
        }
        private void setData(ByteString value) {
            value.getClass();
            data_ = value;
        }
        private void clearData() {

            data_ = getDefaultInstance().getData();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(UnityEvent prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        UnityEvent, Builder> {
            // Construct using Unity.UnityEvent.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getTypeValue() {
                return instance.getTypeValue();
            }
            public Builder setTypeValue(int value) {
                copyOnWrite();
                instance.setTypeValue(value);
                return this;
            }
            public Type getType() {
                return instance.getType();
            }
            public Builder setType(Type value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }
            public ByteString getData() {
                return instance.getData();
            }
            public Builder setData(ByteString value) {
                copyOnWrite();
                instance.setData(value);
                return this;
            }
            public Builder clearData() {
                copyOnWrite();
                instance.clearData();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UnityEvent();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "type_",
                            "data_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\n";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<UnityEvent> parser = PARSER;
                    if (parser == null) {
                        synchronized (UnityEvent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<UnityEvent>(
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

        private static final UnityEvent DEFAULT_INSTANCE;
        static {
            UnityEvent defaultInstance = new UnityEvent();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    UnityEvent.class, defaultInstance);
        }

        public static UnityEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<UnityEvent> PARSER;

        public static Parser<UnityEvent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Carries nothing.
     */
    public static final class PingRequest extends
            GeneratedMessageLite<
                    PingRequest, PingRequest.Builder> {
        private PingRequest() {
        }
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(PingRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PingRequest, Builder> {
            // Construct using Unity.PingRequest.newBuilder()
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
                    return new PingRequest();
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
                    Parser<PingRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (PingRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PingRequest>(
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

        private static final PingRequest DEFAULT_INSTANCE;
        static {
            PingRequest defaultInstance = new PingRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    PingRequest.class, defaultInstance);
        }

        public static PingRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PingRequest> PARSER;

        public static Parser<PingRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
