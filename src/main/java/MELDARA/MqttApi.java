package MELDARA;

import MELDARA.Private.MqttPrivateApiIn;
import MELDARA.Private.MqttPrivateApiOut;
import MELDARA.Public.MqttPublicApiIn;
import MELDARA.Public.MqttPublicApiOut;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

@SuppressWarnings("WeakerAccess")
public final class MqttApi {
    private MqttApi() { }
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static final class PingPong extends
            GeneratedMessageLite<
                    PingPong, PingPong.Builder> implements
            PingPongOrBuilder {
        private PingPong() {
        }
        // Oneof holder: the set message and the number of its field (0 when none is set)
        private int typeCase_ = 0;
        private Object type_;
        public enum TypeCase {
            PONG(1),
            TYPE_NOT_SET(0);
            private final int value;
            private TypeCase(int value) {
                this.value = value;
            }
            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static TypeCase valueOf(int value) {
                return forNumber(value);
            }

            public static TypeCase forNumber(int value) {
                switch (value) {
                    case 1: return PONG;
                    case 0: return TYPE_NOT_SET;
                    default: return null;
                }
            }
            public int getNumber() {
                return this.value;
            }
        };

        public TypeCase
        getTypeCase() {
            return TypeCase.forNumber(
                    typeCase_);
        }

        private void clearType() {
            typeCase_ = 0;
            type_ = null;
        }

        public static final class Pong extends
                GeneratedMessageLite<
                        Pong, Pong.Builder> implements
                PongOrBuilder {
            private Pong() {
                value_ = ByteString.EMPTY;
            }
            public static final int VALUE_FIELD_NUMBER = 1;
            private ByteString value_;
            @Override
            public ByteString getValue() {
                return value_;
            }
            private void setValue(ByteString value) {
                value.getClass();
                value_ = value;
            }
            private void clearValue() {

                value_ = getDefaultInstance().getValue();
            }

            public static Pong parseFrom(
                    ByteBuffer data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static Pong parseFrom(
                    ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Pong parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static Pong parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Pong parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static Pong parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Pong parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static Pong parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static Pong parseDelimitedFrom(InputStream input)
                    throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
            public static Pong parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseDelimitedFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static Pong parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static Pong parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }
            public static Builder newBuilder(Pong prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                            Pong, Builder> implements
                    PongOrBuilder {
                // Construct using MqttApi.PingPong.Pong.newBuilder()
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }


                @Override
                public ByteString getValue() {
                    return instance.getValue();
                }
                public Builder setValue(ByteString value) {
                    copyOnWrite();
                    instance.setValue(value);
                    return this;
                }
                public Builder clearValue() {
                    copyOnWrite();
                    instance.clearValue();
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
                        return new Pong();
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case BUILD_MESSAGE_INFO: {
                        Object[] objects = new Object[] {
                                "value_",
                        };
                        String info =
                                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n";
                        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        Parser<Pong> parser = PARSER;
                        if (parser == null) {
                            synchronized (Pong.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                            new DefaultInstanceBasedParser<Pong>(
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

            private static final Pong DEFAULT_INSTANCE;
            static {
                Pong defaultInstance = new Pong();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(
                        Pong.class, defaultInstance);
            }

            public static Pong getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static volatile Parser<Pong> PARSER;

            public static Parser<Pong> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        public interface PongOrBuilder extends
                MessageLiteOrBuilder {

            ByteString getValue();
        }

        public static final int PONG_FIELD_NUMBER = 1;
        @Override
        public boolean hasPong() {
            return typeCase_ == 1;
        }
        @Override
        public Pong getPong() {
            if (typeCase_ == 1) {
                return (Pong) type_;
            }
            return Pong.getDefaultInstance();
        }
        private void setPong(Pong value) {
            value.getClass();
            type_ = value;
            typeCase_ = 1;
        }
        private void mergePong(Pong value) {
            value.getClass();
            if (typeCase_ == 1
                    && type_ != Pong.getDefaultInstance()) {
                type_ = Pong.newBuilder((Pong) type_)
                        .mergeFrom(value).buildPartial();
            } else {
                type_ = value;
            }
            typeCase_ = 1;
        }
        private void clearPong() {
            if (typeCase_ == 1) {
                typeCase_ = 0;
                type_ = null;
            }
        }

        public static PingPong parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static PingPong parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PingPong parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static PingPong parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PingPong parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static PingPong parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PingPong parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PingPong parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PingPong parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PingPong parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PingPong parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PingPong parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(PingPong prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PingPong, Builder> implements
                PingPongOrBuilder {
            // Construct using MqttApi.PingPong.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public TypeCase
            getTypeCase() {
                return instance.getTypeCase();
            }

            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }


            @Override
            public boolean hasPong() {
                return instance.hasPong();
            }
            @Override
            public Pong getPong() {
                return instance.getPong();
            }
            public Builder setPong(Pong value) {
                copyOnWrite();
                instance.setPong(value);
                return this;
            }
            public Builder setPong(
                    Pong.Builder builderForValue) {
                copyOnWrite();
                instance.setPong(builderForValue.build());
                return this;
            }
            public Builder mergePong(Pong value) {
                copyOnWrite();
                instance.mergePong(value);
                return this;
            }
            public Builder clearPong() {
                copyOnWrite();
                instance.clearPong();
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
                    return new PingPong();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "type_",
                            "typeCase_",
                            Pong.class,
                    };
                    String info =
                            "\u0000\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0000\u0000" +
                                    "\u0001<\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<PingPong> parser = PARSER;
                    if (parser == null) {
                        synchronized (PingPong.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PingPong>(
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

        private static final PingPong DEFAULT_INSTANCE;
        static {
            PingPong defaultInstance = new PingPong();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    PingPong.class, defaultInstance);
        }

        public static PingPong getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PingPong> PARSER;

        public static Parser<PingPong> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface PingPongOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasPong();
        PingPong.Pong getPong();

        PingPong.TypeCase
        getTypeCase();
    }

    public static final class Unity extends
            GeneratedMessageLite<
                    Unity, Unity.Builder> implements
            UnityOrBuilder {
        private Unity() {
        }
        // Oneof holder: the set message and the number of its field (0 when none is set)
        private int typeCase_ = 0;
        private Object type_;
        public enum TypeCase {
            PRIVATEIN(1),
            PUBLICIN(2),
            PRIVATEOUT(3),
            PUBLICOUT(4),
            PINGPONG(5),
            TYPE_NOT_SET(0);
            private final int value;
            private TypeCase(int value) {
                this.value = value;
            }
            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static TypeCase valueOf(int value) {
                return forNumber(value);
            }

            public static TypeCase forNumber(int value) {
                switch (value) {
                    case 1: return PRIVATEIN;
                    case 2: return PUBLICIN;
                    case 3: return PRIVATEOUT;
                    case 4: return PUBLICOUT;
                    case 5: return PINGPONG;
                    case 0: return TYPE_NOT_SET;
                    default: return null;
                }
            }
            public int getNumber() {
                return this.value;
            }
        };

        public TypeCase
        getTypeCase() {
            return TypeCase.forNumber(
                    typeCase_);
        }

        private void clearType() {
            typeCase_ = 0;
            type_ = null;
        }

        public static final int PRIVATEIN_FIELD_NUMBER = 1;
        @Override
        public boolean hasPrivateIn() {
            return typeCase_ == 1;
        }
        @Override
        public MqttPrivateApiIn.UnityIn getPrivateIn() {
            if (typeCase_ == 1) {
                return (MqttPrivateApiIn.UnityIn) type_;
            }
            return MqttPrivateApiIn.UnityIn.getDefaultInstance();
        }
        private void setPrivateIn(MqttPrivateApiIn.UnityIn value) {
            value.getClass();
            type_ = value;
            typeCase_ = 1;
        }
        private void mergePrivateIn(MqttPrivateApiIn.UnityIn value) {
            value.getClass();
            if (typeCase_ == 1
                    && type_ != MqttPrivateApiIn.UnityIn.getDefaultInstance()) {
                type_ = MqttPrivateApiIn.UnityIn.newBuilder((MqttPrivateApiIn.UnityIn) type_)
                        .mergeFrom(value).buildPartial();
            } else {
                type_ = value;
            }
            typeCase_ = 1;
        }
        private void clearPrivateIn() {
            if (typeCase_ == 1) {
                typeCase_ = 0;
                type_ = null;
            }
        }

        public static final int PUBLICIN_FIELD_NUMBER = 2;
        @Override
        public boolean hasPublicIn() {
            return typeCase_ == 2;
        }
        @Override
        public MqttPublicApiIn.UnityIn getPublicIn() {
            if (typeCase_ == 2) {
                return (MqttPublicApiIn.UnityIn) type_;
            }
            return MqttPublicApiIn.UnityIn.getDefaultInstance();
        }
        private void setPublicIn(MqttPublicApiIn.UnityIn value) {
            value.getClass();
            type_ = value;
            typeCase_ = 2;
        }
        private void mergePublicIn(MqttPublicApiIn.UnityIn value) {
            value.getClass();
            if (typeCase_ == 2
                    && type_ != MqttPublicApiIn.UnityIn.getDefaultInstance()) {
                type_ = MqttPublicApiIn.UnityIn.newBuilder((MqttPublicApiIn.UnityIn) type_)
                        .mergeFrom(value).buildPartial();
            } else {
                type_ = value;
            }
            typeCase_ = 2;
        }
        private void clearPublicIn() {
            if (typeCase_ == 2) {
                typeCase_ = 0;
                type_ = null;
            }
        }

        public static final int PRIVATEOUT_FIELD_NUMBER = 3;
        @Override
        public boolean hasPrivateOut() {
            return typeCase_ == 3;
        }
        @Override
        public MqttPrivateApiOut.UnityOut getPrivateOut() {
            if (typeCase_ == 3) {
                return (MqttPrivateApiOut.UnityOut) type_;
            }
            return MqttPrivateApiOut.UnityOut.getDefaultInstance();
        }
        private void setPrivateOut(MqttPrivateApiOut.UnityOut value) {
            value.getClass();
            type_ = value;
            typeCase_ = 3;
        }
        private void mergePrivateOut(MqttPrivateApiOut.UnityOut value) {
            value.getClass();
            if (typeCase_ == 3
                    && type_ != MqttPrivateApiOut.UnityOut.getDefaultInstance()) {
                type_ = MqttPrivateApiOut.UnityOut.newBuilder((MqttPrivateApiOut.UnityOut) type_)
                        .mergeFrom(value).buildPartial();
            } else {
                type_ = value;
            }
            typeCase_ = 3;
        }
        private void clearPrivateOut() {
            if (typeCase_ == 3) {
                typeCase_ = 0;
                type_ = null;
            }
        }

        public static final int PUBLICOUT_FIELD_NUMBER = 4;
        @Override
        public boolean hasPublicOut() {
            return typeCase_ == 4;
        }
        @Override
        public MqttPublicApiOut.UnityOut getPublicOut() {
            if (typeCase_ == 4) {
                return (MqttPublicApiOut.UnityOut) type_;
            }
            return MqttPublicApiOut.UnityOut.getDefaultInstance();
        }
        private void setPublicOut(MqttPublicApiOut.UnityOut value) {
            value.getClass();
            type_ = value;
            typeCase_ = 4;
        }
        private void mergePublicOut(MqttPublicApiOut.UnityOut value) {
            value.getClass();
            if (typeCase_ == 4
                    && type_ != MqttPublicApiOut.UnityOut.getDefaultInstance()) {
                type_ = MqttPublicApiOut.UnityOut.newBuilder((MqttPublicApiOut.UnityOut) type_)
                        .mergeFrom(value).buildPartial();
            } else {
                type_ = value;
            }
            typeCase_ = 4;
        }
        private void clearPublicOut() {
            if (typeCase_ == 4) {
                typeCase_ = 0;
                type_ = null;
            }
        }

        public static final int PINGPONG_FIELD_NUMBER = 5;
        @Override
        public boolean hasPingPong() {
            return typeCase_ == 5;
        }
        @Override
        public PingPong getPingPong() {
            if (typeCase_ == 5) {
                return (PingPong) type_;
            }
            return PingPong.getDefaultInstance();
        }
        private void setPingPong(PingPong value) {
            value.getClass();
            type_ = value;
            typeCase_ = 5;
        }
        private void mergePingPong(PingPong value) {
            value.getClass();
            if (typeCase_ == 5
                    && type_ != PingPong.getDefaultInstance()) {
                type_ = PingPong.newBuilder((PingPong) type_)
                        .mergeFrom(value).buildPartial();
            } else {
                type_ = value;
            }
            typeCase_ = 5;
        }
        private void clearPingPong() {
            if (typeCase_ == 5) {
                typeCase_ = 0;
                type_ = null;
            }
        }

        public static Unity parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Unity parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Unity parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Unity parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Unity parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Unity parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Unity parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Unity parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Unity parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Unity parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Unity parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Unity parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Unity prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Unity, Builder> implements
                UnityOrBuilder {
            // Construct using MqttApi.Unity.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public TypeCase
            getTypeCase() {
                return instance.getTypeCase();
            }

            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }


            @Override
            public boolean hasPrivateIn() {
                return instance.hasPrivateIn();
            }
            @Override
            public MqttPrivateApiIn.UnityIn getPrivateIn() {
                return instance.getPrivateIn();
            }
            public Builder setPrivateIn(MqttPrivateApiIn.UnityIn value) {
                copyOnWrite();
                instance.setPrivateIn(value);
                return this;
            }
            public Builder setPrivateIn(
                    MqttPrivateApiIn.UnityIn.Builder builderForValue) {
                copyOnWrite();
                instance.setPrivateIn(builderForValue.build());
                return this;
            }
            public Builder mergePrivateIn(MqttPrivateApiIn.UnityIn value) {
                copyOnWrite();
                instance.mergePrivateIn(value);
                return this;
            }
            public Builder clearPrivateIn() {
                copyOnWrite();
                instance.clearPrivateIn();
                return this;
            }

            @Override
            public boolean hasPublicIn() {
                return instance.hasPublicIn();
            }
            @Override
            public MqttPublicApiIn.UnityIn getPublicIn() {
                return instance.getPublicIn();
            }
            public Builder setPublicIn(MqttPublicApiIn.UnityIn value) {
                copyOnWrite();
                instance.setPublicIn(value);
                return this;
            }
            public Builder setPublicIn(
                    MqttPublicApiIn.UnityIn.Builder builderForValue) {
                copyOnWrite();
                instance.setPublicIn(builderForValue.build());
                return this;
            }
            public Builder mergePublicIn(MqttPublicApiIn.UnityIn value) {
                copyOnWrite();
                instance.mergePublicIn(value);
                return this;
            }
            public Builder clearPublicIn() {
                copyOnWrite();
                instance.clearPublicIn();
                return this;
            }

            @Override
            public boolean hasPrivateOut() {
                return instance.hasPrivateOut();
            }
            @Override
            public MqttPrivateApiOut.UnityOut getPrivateOut() {
                return instance.getPrivateOut();
            }
            public Builder setPrivateOut(MqttPrivateApiOut.UnityOut value) {
                copyOnWrite();
                instance.setPrivateOut(value);
                return this;
            }
            public Builder setPrivateOut(
                    MqttPrivateApiOut.UnityOut.Builder builderForValue) {
                copyOnWrite();
                instance.setPrivateOut(builderForValue.build());
                return this;
            }
            public Builder mergePrivateOut(MqttPrivateApiOut.UnityOut value) {
                copyOnWrite();
                instance.mergePrivateOut(value);
                return this;
            }
            public Builder clearPrivateOut() {
                copyOnWrite();
                instance.clearPrivateOut();
                return this;
            }

            @Override
            public boolean hasPublicOut() {
                return instance.hasPublicOut();
            }
            @Override
            public MqttPublicApiOut.UnityOut getPublicOut() {
                return instance.getPublicOut();
            }
            public Builder setPublicOut(MqttPublicApiOut.UnityOut value) {
                copyOnWrite();
                instance.setPublicOut(value);
                return this;
            }
            public Builder setPublicOut(
                    MqttPublicApiOut.UnityOut.Builder builderForValue) {
                copyOnWrite();
                instance.setPublicOut(builderForValue.build());
                return this;
            }
            public Builder mergePublicOut(MqttPublicApiOut.UnityOut value) {
                copyOnWrite();
                instance.mergePublicOut(value);
                return this;
            }
            public Builder clearPublicOut() {
                copyOnWrite();
                instance.clearPublicOut();
                return this;
            }

            @Override
            public boolean hasPingPong() {
                return instance.hasPingPong();
            }
            @Override
            public PingPong getPingPong() {
                return instance.getPingPong();
            }
            public Builder setPingPong(PingPong value) {
                copyOnWrite();
                instance.setPingPong(value);
                return this;
            }
            public Builder setPingPong(
                    PingPong.Builder builderForValue) {
                copyOnWrite();
                instance.setPingPong(builderForValue.build());
                return this;
            }
            public Builder mergePingPong(PingPong value) {
                copyOnWrite();
                instance.mergePingPong(value);
                return this;
            }
            public Builder clearPingPong() {
                copyOnWrite();
                instance.clearPingPong();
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
                    return new Unity();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "type_",
                            "typeCase_",
                            MqttPrivateApiIn.UnityIn.class,
                            MqttPublicApiIn.UnityIn.class,
                            MqttPrivateApiOut.UnityOut.class,
                            MqttPublicApiOut.UnityOut.class,
                            PingPong.class,
                    };
                    String info =
                            "\u0000\u0005\u0001\u0000\u0001\u0005\u0005\u0000\u0000\u0000" +
                                    "\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<Unity> parser = PARSER;
                    if (parser == null) {
                        synchronized (Unity.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Unity>(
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

        private static final Unity DEFAULT_INSTANCE;
        static {
            Unity defaultInstance = new Unity();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    Unity.class, defaultInstance);
        }

        public static Unity getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Unity> PARSER;

        public static Parser<Unity> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface UnityOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasPrivateIn();
        MqttPrivateApiIn.UnityIn getPrivateIn();

        boolean hasPublicIn();
        MqttPublicApiIn.UnityIn getPublicIn();

        boolean hasPrivateOut();
        MqttPrivateApiOut.UnityOut getPrivateOut();

        boolean hasPublicOut();
        MqttPublicApiOut.UnityOut getPublicOut();

        boolean hasPingPong();
        PingPong getPingPong();

        Unity.TypeCase
        getTypeCase();
    }
}
