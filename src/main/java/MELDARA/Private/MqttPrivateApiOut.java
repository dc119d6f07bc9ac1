package MELDARA.Private;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MqttPrivateApiOut {
    private MqttPrivateApiOut() {}
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Protobuf type {@code UnityOut}
     */
    public  static final class UnityOut extends
            GeneratedMessageLite<
                    UnityOut, UnityOut.Builder> implements
            // @@protoc_insertion_point(message_implements:UnityOut)
            UnityOutOrBuilder {
        private UnityOut() {
        }
        private int typeCase_ = 0;
        private Object type_;
        public enum TypeCase {
            POWERSTATUS(1),
            PLAYBACKSTATUS(2),
            PLAYLIST(3),
            OFFSET(4),
            VOLUME(5),
            QUALITY(6),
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
                    case 1: return POWERSTATUS;
                    case 2: return PLAYBACKSTATUS;
                    case 3: return PLAYLIST;
                    case 4: return OFFSET;
                    case 5: return VOLUME;
                    case 6: return QUALITY;
                    case 0: return TYPE_NOT_SET;
                    default: return null;
                }
            }
            public int getNumber() {
                return this.value;
            }
        }

        @Override
        public TypeCase
        getTypeCase() {
            return TypeCase.forNumber(
                    typeCase_);
        }

        private void clearType() {
            typeCase_ = 0;
            type_ = null;
        }

        public static final int POWERSTATUS_FIELD_NUMBER = 1;
        /**
         * <code>.UnityOut.PowerStatus powerStatus = 1;</code>
         * @return Whether the powerStatus field is set.
         */
        @Override
        public boolean hasPowerStatus() {
            return typeCase_ == 1;
        }
        /**
         * <code>.UnityOut.PowerStatus powerStatus = 1;</code>
         * @return The powerStatus.
         */
        @Override
        public PowerStatus getPowerStatus() {
            if (typeCase_ == 1) {
                return (PowerStatus) type_;
            }
            return PowerStatus.getDefaultInstance();
        }
        /**
         * <code>.UnityOut.PowerStatus powerStatus = 1;</code>
         */
        private void setPowerStatus(PowerStatus value) {
            value.getClass();  // minimal bytecode null check
            type_ = value;
            typeCase_ = 1;
        }
        /**
         * <code>.UnityOut.PowerStatus powerStatus = 1;</code>
         */
        private void mergePowerStatus(PowerStatus value) {
            value.getClass();  // minimal bytecode null check
            if (typeCase_ == 1 &&
                    type_ != PowerStatus.getDefaultInstance()) {
                type_ = PowerStatus.newBuilder((PowerStatus) type_)
                        .mergeFrom(value).buildPartial();
            } else {
                type_ = value;
            }
            typeCase_ = 1;
        }
        /**
         * <code>.UnityOut.PowerStatus powerStatus = 1;</code>
         */
        private void clearPowerStatus() {
            if (typeCase_ == 1) {
                typeCase_ = 0;
                type_ = null;
            }
        }

        public static final int PLAYBACKSTATUS_FIELD_NUMBER = 2;
        /**
         * <code>.UnityOut.PlaybackStatus playbackStatus = 2;</code>
         * @return Whether the playbackStatus field is set.
         */
        @Override
        public boolean hasPlaybackStatus() {
            return typeCase_ == 2;
        }
        /**
         * <code>.UnityOut.PlaybackStatus playbackStatus = 2;</code>
         * @return The playbackStatus.
         */
        @Override
        public PlaybackStatus getPlaybackStatus() {
            if (typeCase_ == 2) {
                return (PlaybackStatus) type_;
            }
            return PlaybackStatus.getDefaultInstance();
        }
        /**
         * <code>.UnityOut.PlaybackStatus playbackStatus = 2;</code>
         */
        private void setPlaybackStatus(PlaybackStatus value) {
            value.getClass();  // minimal bytecode null check
            type_ = value;
            typeCase_ = 2;
        }
        /**
         * <code>.UnityOut.PlaybackStatus playbackStatus = 2;</code>
         */
        private void mergePlaybackStatus(PlaybackStatus value) {
            value.getClass();  // minimal bytecode null check
            if (typeCase_ == 2 &&
                    type_ != PlaybackStatus.getDefaultInstance()) {
                type_ = PlaybackStatus.newBuilder((PlaybackStatus) type_)
                        .mergeFrom(value).buildPartial();
            } else {
                type_ = value;
            }
            typeCase_ = 2;
        }
        /**
         * <code>.UnityOut.PlaybackStatus playbackStatus = 2;</code>
         */
        private void clearPlaybackStatus() {
            if (typeCase_ == 2) {
                typeCase_ = 0;
                type_ = null;
            }
        }

        public static final int PLAYLIST_FIELD_NUMBER = 3;
        /**
         * <code>.UnityOut.PlaylistAction playlist = 3;</code>
         * @return Whether the playlist field is set.
         */
        @Override
        public boolean hasPlaylist() {
            return typeCase_ == 3;
        }
        /**
         * <code>.UnityOut.PlaylistAction playlist = 3;</code>
         * @return The playlist.
         */
        @Override
        public PlaylistAction getPlaylist() {
            if (typeCase_ == 3) {
                return (PlaylistAction) type_;
            }
            return PlaylistAction.getDefaultInstance();
        }
        /**
         * <code>.UnityOut.PlaylistAction playlist = 3;</code>
         */
        private void setPlaylist(PlaylistAction value) {
            value.getClass();  // minimal bytecode null check
            type_ = value;
            typeCase_ = 3;
        }
        /**
         * <code>.UnityOut.PlaylistAction playlist = 3;</code>
         */
        private void mergePlaylist(PlaylistAction value) {
            value.getClass();  // minimal bytecode null check
            if (typeCase_ == 3 &&
                    type_ != PlaylistAction.getDefaultInstance()) {
                type_ = PlaylistAction.newBuilder((PlaylistAction) type_)
                        .mergeFrom(value).buildPartial();
            } else {
                type_ = value;
            }
            typeCase_ = 3;
        }
        /**
         * <code>.UnityOut.PlaylistAction playlist = 3;</code>
         */
        private void clearPlaylist() {
            if (typeCase_ == 3) {
                typeCase_ = 0;
                type_ = null;
            }
        }

        public static final int OFFSET_FIELD_NUMBER = 4;
        /**
         * <code>.UnityOut.TrackOffsetInfo offset = 4;</code>
         * @return Whether the offset field is set.
         */
        @Override
        public boolean hasOffset() {
            return typeCase_ == 4;
        }
        /**
         * <code>.UnityOut.TrackOffsetInfo offset = 4;</code>
         * @return The offset.
         */
        @Override
        public TrackOffsetInfo getOffset() {
            if (typeCase_ == 4) {
                return (TrackOffsetInfo) type_;
            }
            return TrackOffsetInfo.getDefaultInstance();
        }
        /**
         * <code>.UnityOut.TrackOffsetInfo offset = 4;</code>
         */
        private void setOffset(TrackOffsetInfo value) {
            value.getClass();  // minimal bytecode null check
            type_ = value;
            typeCase_ = 4;
        }
        /**
         * <code>.UnityOut.TrackOffsetInfo offset = 4;</code>
         */
        private void mergeOffset(TrackOffsetInfo value) {
            value.getClass();  // minimal bytecode null check
            if (typeCase_ == 4 &&
                    type_ != TrackOffsetInfo.getDefaultInstance()) {
                type_ = TrackOffsetInfo.newBuilder((TrackOffsetInfo) type_)
                        .mergeFrom(value).buildPartial();
            } else {
                type_ = value;
            }
            typeCase_ = 4;
        }
        /**
         * <code>.UnityOut.TrackOffsetInfo offset = 4;</code>
         */
        private void clearOffset() {
            if (typeCase_ == 4) {
                typeCase_ = 0;
                type_ = null;
            }
        }

        public static final int VOLUME_FIELD_NUMBER = 5;
        /**
         * <code>.UnityOut.VolumeInfo volume = 5;</code>
         * @return Whether the volume field is set.
         */
        @Override
        public boolean hasVolume() {
            return typeCase_ == 5;
        }
        /**
         * <code>.UnityOut.VolumeInfo volume = 5;</code>
         * @return The volume.
         */
        @Override
        public VolumeInfo getVolume() {
            if (typeCase_ == 5) {
                return (VolumeInfo) type_;
            }
            return VolumeInfo.getDefaultInstance();
        }
        /**
         * <code>.UnityOut.VolumeInfo volume = 5;</code>
         */
        private void setVolume(VolumeInfo value) {
            value.getClass();  // minimal bytecode null check
            type_ = value;
            typeCase_ = 5;
        }
        /**
         * <code>.UnityOut.VolumeInfo volume = 5;</code>
         */
        private void mergeVolume(VolumeInfo value) {
            value.getClass();  // minimal bytecode null check
            if (typeCase_ == 5 &&
                    type_ != VolumeInfo.getDefaultInstance()) {
                type_ = VolumeInfo.newBuilder((VolumeInfo) type_)
                        .mergeFrom(value).buildPartial();
            } else {
                type_ = value;
            }
            typeCase_ = 5;
        }
        /**
         * <code>.UnityOut.VolumeInfo volume = 5;</code>
         */
        private void clearVolume() {
            if (typeCase_ == 5) {
                typeCase_ = 0;
                type_ = null;
            }
        }

        public static final int QUALITY_FIELD_NUMBER = 6;
        /**
         * <code>.UnityOut.TrackQualityInfo quality = 6;</code>
         * @return Whether the quality field is set.
         */
        @Override
        public boolean hasQuality() {
            return typeCase_ == 6;
        }
        /**
         * <code>.UnityOut.TrackQualityInfo quality = 6;</code>
         * @return The quality.
         */
        @Override
        public TrackQualityInfo getQuality() {
            if (typeCase_ == 6) {
                return (TrackQualityInfo) type_;
            }
            return TrackQualityInfo.getDefaultInstance();
        }
        /**
         * <code>.UnityOut.TrackQualityInfo quality = 6;</code>
         */
        private void setQuality(TrackQualityInfo value) {
            value.getClass();  // minimal bytecode null check
            type_ = value;
            typeCase_ = 6;
        }
        /**
         * <code>.UnityOut.TrackQualityInfo quality = 6;</code>
         */
        private void mergeQuality(TrackQualityInfo value) {
            value.getClass();  // minimal bytecode null check
            if (typeCase_ == 6 &&
                    type_ != TrackQualityInfo.getDefaultInstance()) {
                type_ = TrackQualityInfo.newBuilder((TrackQualityInfo) type_)
                        .mergeFrom(value).buildPartial();
            } else {
                type_ = value;
            }
            typeCase_ = 6;
        }
        /**
         * <code>.UnityOut.TrackQualityInfo quality = 6;</code>
         */
        private void clearQuality() {
            if (typeCase_ == 6) {
                typeCase_ = 0;
                type_ = null;
            }
        }

        public static UnityOut parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static UnityOut parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UnityOut parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static UnityOut parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UnityOut parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static UnityOut parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UnityOut parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static UnityOut parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static UnityOut parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static UnityOut parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static UnityOut parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static UnityOut parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public  static Builder newBuilder(UnityOut prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code UnityOut}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        UnityOut, Builder> implements
                // @@protoc_insertion_point(builder_implements:UnityOut)
                UnityOutOrBuilder {
            // Construct using UnityOut.newBuilder()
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


            /**
             * <code>.UnityOut.PowerStatus powerStatus = 1;</code>
             * @return Whether the powerStatus field is set.
             */
            @Override
            public boolean hasPowerStatus() {
                return instance.hasPowerStatus();
            }
            /**
             * <code>.UnityOut.PowerStatus powerStatus = 1;</code>
             * @return The powerStatus.
             */
            @Override
            public PowerStatus getPowerStatus() {
                return instance.getPowerStatus();
            }
            /**
             * <code>.UnityOut.PowerStatus powerStatus = 1;</code>
             */
            public Builder setPowerStatus(PowerStatus value) {
                copyOnWrite();
                instance.setPowerStatus(value);
                return this;
            }
            /**
             * <code>.UnityOut.PowerStatus powerStatus = 1;</code>
             */
            public Builder setPowerStatus(
                    PowerStatus.Builder builderForValue) {
                copyOnWrite();
                instance.setPowerStatus(builderForValue.build());
                return this;
            }
            /**
             * <code>.UnityOut.PowerStatus powerStatus = 1;</code>
             */
            public Builder mergePowerStatus(PowerStatus value) {
                copyOnWrite();
                instance.mergePowerStatus(value);
                return this;
            }
            /**
             * <code>.UnityOut.PowerStatus powerStatus = 1;</code>
             */
            public Builder clearPowerStatus() {
                copyOnWrite();
                instance.clearPowerStatus();
                return this;
            }

            /**
             * <code>.UnityOut.PlaybackStatus playbackStatus = 2;</code>
             * @return Whether the playbackStatus field is set.
             */
            @Override
            public boolean hasPlaybackStatus() {
                return instance.hasPlaybackStatus();
            }
            /**
             * <code>.UnityOut.PlaybackStatus playbackStatus = 2;</code>
             * @return The playbackStatus.
             */
            @Override
            public PlaybackStatus getPlaybackStatus() {
                return instance.getPlaybackStatus();
            }
            /**
             * <code>.UnityOut.PlaybackStatus playbackStatus = 2;</code>
             */
            public Builder setPlaybackStatus(PlaybackStatus value) {
                copyOnWrite();
                instance.setPlaybackStatus(value);
                return this;
            }
            /**
             * <code>.UnityOut.PlaybackStatus playbackStatus = 2;</code>
             */
            public Builder setPlaybackStatus(
                    PlaybackStatus.Builder builderForValue) {
                copyOnWrite();
                instance.setPlaybackStatus(builderForValue.build());
                return this;
            }
            /**
             * <code>.UnityOut.PlaybackStatus playbackStatus = 2;</code>
             */
            public Builder mergePlaybackStatus(PlaybackStatus value) {
                copyOnWrite();
                instance.mergePlaybackStatus(value);
                return this;
            }
            /**
             * <code>.UnityOut.PlaybackStatus playbackStatus = 2;</code>
             */
            public Builder clearPlaybackStatus() {
                copyOnWrite();
                instance.clearPlaybackStatus();
                return this;
            }

            /**
             * <code>.UnityOut.PlaylistAction playlist = 3;</code>
             * @return Whether the playlist field is set.
             */
            @Override
            public boolean hasPlaylist() {
                return instance.hasPlaylist();
            }
            /**
             * <code>.UnityOut.PlaylistAction playlist = 3;</code>
             * @return The playlist.
             */
            @Override
            public PlaylistAction getPlaylist() {
                return instance.getPlaylist();
            }
            /**
             * <code>.UnityOut.PlaylistAction playlist = 3;</code>
             */
            public Builder setPlaylist(PlaylistAction value) {
                copyOnWrite();
                instance.setPlaylist(value);
                return this;
            }
            /**
             * <code>.UnityOut.PlaylistAction playlist = 3;</code>
             */
            public Builder setPlaylist(
                    PlaylistAction.Builder builderForValue) {
                copyOnWrite();
                instance.setPlaylist(builderForValue.build());
                return this;
            }
            /**
             * <code>.UnityOut.PlaylistAction playlist = 3;</code>
             */
            public Builder mergePlaylist(PlaylistAction value) {
                copyOnWrite();
                instance.mergePlaylist(value);
                return this;
            }
            /**
             * <code>.UnityOut.PlaylistAction playlist = 3;</code>
             */
            public Builder clearPlaylist() {
                copyOnWrite();
                instance.clearPlaylist();
                return this;
            }

            /**
             * <code>.UnityOut.TrackOffsetInfo offset = 4;</code>
             * @return Whether the offset field is set.
             */
            @Override
            public boolean hasOffset() {
                return instance.hasOffset();
            }
            /**
             * <code>.UnityOut.TrackOffsetInfo offset = 4;</code>
             * @return The offset.
             */
            @Override
            public TrackOffsetInfo getOffset() {
                return instance.getOffset();
            }
            /**
             * <code>.UnityOut.TrackOffsetInfo offset = 4;</code>
             */
            public Builder setOffset(TrackOffsetInfo value) {
                copyOnWrite();
                instance.setOffset(value);
                return this;
            }
            /**
             * <code>.UnityOut.TrackOffsetInfo offset = 4;</code>
             */
            public Builder setOffset(
                    TrackOffsetInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setOffset(builderForValue.build());
                return this;
            }
            /**
             * <code>.UnityOut.TrackOffsetInfo offset = 4;</code>
             */
            public Builder mergeOffset(TrackOffsetInfo value) {
                copyOnWrite();
                instance.mergeOffset(value);
                return this;
            }
            /**
             * <code>.UnityOut.TrackOffsetInfo offset = 4;</code>
             */
            public Builder clearOffset() {
                copyOnWrite();
                instance.clearOffset();
                return this;
            }

            /**
             * <code>.UnityOut.VolumeInfo volume = 5;</code>
             * @return Whether the volume field is set.
             */
            @Override
            public boolean hasVolume() {
                return instance.hasVolume();
            }
            /**
             * <code>.UnityOut.VolumeInfo volume = 5;</code>
             * @return The volume.
             */
            @Override
            public VolumeInfo getVolume() {
                return instance.getVolume();
            }
            /**
             * <code>.UnityOut.VolumeInfo volume = 5;</code>
             */
            public Builder setVolume(VolumeInfo value) {
                copyOnWrite();
                instance.setVolume(value);
                return this;
            }
            /**
             * <code>.UnityOut.VolumeInfo volume = 5;</code>
             */
            public Builder setVolume(
                    VolumeInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setVolume(builderForValue.build());
                return this;
            }
            /**
             * <code>.UnityOut.VolumeInfo volume = 5;</code>
             */
            public Builder mergeVolume(VolumeInfo value) {
                copyOnWrite();
                instance.mergeVolume(value);
                return this;
            }
            /**
             * <code>.UnityOut.VolumeInfo volume = 5;</code>
             */
            public Builder clearVolume() {
                copyOnWrite();
                instance.clearVolume();
                return this;
            }

            /**
             * <code>.UnityOut.TrackQualityInfo quality = 6;</code>
             * @return Whether the quality field is set.
             */
            @Override
            public boolean hasQuality() {
                return instance.hasQuality();
            }
            /**
             * <code>.UnityOut.TrackQualityInfo quality = 6;</code>
             * @return The quality.
             */
            @Override
            public TrackQualityInfo getQuality() {
                return instance.getQuality();
            }
            /**
             * <code>.UnityOut.TrackQualityInfo quality = 6;</code>
             */
            public Builder setQuality(TrackQualityInfo value) {
                copyOnWrite();
                instance.setQuality(value);
                return this;
            }
            /**
             * <code>.UnityOut.TrackQualityInfo quality = 6;</code>
             */
            public Builder setQuality(
                    TrackQualityInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setQuality(builderForValue.build());
                return this;
            }
            /**
             * <code>.UnityOut.TrackQualityInfo quality = 6;</code>
             */
            public Builder mergeQuality(TrackQualityInfo value) {
                copyOnWrite();
                instance.mergeQuality(value);
                return this;
            }
            /**
             * <code>.UnityOut.TrackQualityInfo quality = 6;</code>
             */
            public Builder clearQuality() {
                copyOnWrite();
                instance.clearQuality();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:UnityOut)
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
                    Object[] objects = new Object[] {
                            "type_",
                            "typeCase_",
                            PowerStatus.class,
                            PlaybackStatus.class,
                            PlaylistAction.class,
                            TrackOffsetInfo.class,
                            VolumeInfo.class,
                            TrackQualityInfo.class,
                    };
                    String info =
                            "\u0000\u0006\u0001\u0000\u0001\u0006\u0006\u0000\u0000\u0000" +
                            "\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000" +
                            "\u0006<\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<UnityOut> parser = PARSER;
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


        // @@protoc_insertion_point(class_scope:UnityOut)
        private static final UnityOut DEFAULT_INSTANCE;
        static {
            UnityOut defaultInstance = new UnityOut();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    UnityOut.class, defaultInstance);
        }

        public static UnityOut getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<UnityOut> PARSER;

        public static com.google.protobuf.Parser<UnityOut> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public interface TrackOffsetInfoOrBuilder extends
                // @@protoc_insertion_point(interface_extends:UnityOut.TrackOffsetInfo)
                MessageLiteOrBuilder {

            /**
             * <code>uint32 offset = 1;</code>
             * @return The offset.
             */
            int getOffset();
        }
        /**
         * Protobuf type {@code UnityOut.TrackOffsetInfo}
         */
        public  static final class TrackOffsetInfo extends
                GeneratedMessageLite<
                        TrackOffsetInfo, TrackOffsetInfo.Builder> implements
                // @@protoc_insertion_point(message_implements:UnityOut.TrackOffsetInfo)
                TrackOffsetInfoOrBuilder {
            private TrackOffsetInfo() {
            }
            public static final int OFFSET_FIELD_NUMBER = 1;
            private int offset_;
            /**
             * <code>uint32 offset = 1;</code>
             * @return The offset.
             */
            @Override
            public int getOffset() {
                return offset_;
            }
            /**
             * <code>uint32 offset = 1;</code>
             * @param value The offset to set.
             */
            private void setOffset(int value) {

                offset_ = value;
            }
            /**
             * <code>uint32 offset = 1;</code>
             */
            private void clearOffset() {

                offset_ = 0;
            }

            public static TrackOffsetInfo parseFrom(
                    ByteBuffer data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static TrackOffsetInfo parseFrom(
                    ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static TrackOffsetInfo parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static TrackOffsetInfo parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static TrackOffsetInfo parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static TrackOffsetInfo parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static TrackOffsetInfo parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static TrackOffsetInfo parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static TrackOffsetInfo parseDelimitedFrom(InputStream input)
                    throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
            public static TrackOffsetInfo parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseDelimitedFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static TrackOffsetInfo parseFrom(CodedInputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static TrackOffsetInfo parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }
            public  static Builder newBuilder(TrackOffsetInfo prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            /**
             * Protobuf type {@code UnityOut.TrackOffsetInfo}
             */
            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                            TrackOffsetInfo, Builder> implements
                    // @@protoc_insertion_point(builder_implements:UnityOut.TrackOffsetInfo)
                    TrackOffsetInfoOrBuilder {
                // Construct using UnityOut.TrackOffsetInfo.newBuilder()
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }


                /**
                 * <code>uint32 offset = 1;</code>
                 * @return The offset.
                 */
                @Override
                public int getOffset() {
                    return instance.getOffset();
                }
                /**
                 * <code>uint32 offset = 1;</code>
                 * @param value The offset to set.
                 */
                public Builder setOffset(int value) {
                    copyOnWrite();
                    instance.setOffset(value);
                    return this;
                }
                /**
                 * <code>uint32 offset = 1;</code>
                 */
                public Builder clearOffset() {
                    copyOnWrite();
                    instance.clearOffset();
                    return this;
                }

                // @@protoc_insertion_point(builder_scope:UnityOut.TrackOffsetInfo)
            }
            @Override
            @SuppressWarnings({"unchecked", "fallthrough"})
            protected final Object dynamicMethod(
                    MethodToInvoke method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new TrackOffsetInfo();
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case BUILD_MESSAGE_INFO: {
                        Object[] objects = new Object[] {
                                "offset_",
                        };
                        String info =
                                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b";
                        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        com.google.protobuf.Parser<TrackOffsetInfo> parser = PARSER;
                        if (parser == null) {
                            synchronized (TrackOffsetInfo.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                            new DefaultInstanceBasedParser<TrackOffsetInfo>(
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


            // @@protoc_insertion_point(class_scope:UnityOut.TrackOffsetInfo)
            private static final TrackOffsetInfo DEFAULT_INSTANCE;
            static {
                TrackOffsetInfo defaultInstance = new TrackOffsetInfo();
                // New instances are implicitly immutable so no need to make
                // immutable.
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(
                        TrackOffsetInfo.class, defaultInstance);
            }

            public static TrackOffsetInfo getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static volatile com.google.protobuf.Parser<TrackOffsetInfo> PARSER;

            public static com.google.protobuf.Parser<TrackOffsetInfo> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        public interface VolumeInfoOrBuilder extends
                // @@protoc_insertion_point(interface_extends:UnityOut.VolumeInfo)
                MessageLiteOrBuilder {

            /**
             * <code>uint32 volume = 1;</code>
             * @return The volume.
             */
            int getVolume();
        }
        /**
         * Protobuf type {@code UnityOut.VolumeInfo}
         */
        public  static final class VolumeInfo extends
                GeneratedMessageLite<
                        VolumeInfo, VolumeInfo.Builder> implements
                // @@protoc_insertion_point(message_implements:UnityOut.VolumeInfo)
                VolumeInfoOrBuilder {
            private VolumeInfo() {
            }
            public static final int VOLUME_FIELD_NUMBER = 1;
            private int volume_;
            /**
             * <code>uint32 volume = 1;</code>
             * @return The volume.
             */
            @Override
            public int getVolume() {
                return volume_;
            }
            /**
             * <code>uint32 volume = 1;</code>
             * @param value The volume to set.
             */
            private void setVolume(int value) {

                volume_ = value;
            }
            /**
             * <code>uint32 volume = 1;</code>
             */
            private void clearVolume() {

                volume_ = 0;
            }

            public static VolumeInfo parseFrom(
                    ByteBuffer data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static VolumeInfo parseFrom(
                    ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static VolumeInfo parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static VolumeInfo parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static VolumeInfo parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static VolumeInfo parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static VolumeInfo parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static VolumeInfo parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static VolumeInfo parseDelimitedFrom(InputStream input)
                    throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
            public static VolumeInfo parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseDelimitedFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static VolumeInfo parseFrom(CodedInputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static VolumeInfo parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }
            public  static Builder newBuilder(VolumeInfo prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            /**
             * Protobuf type {@code UnityOut.VolumeInfo}
             */
            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                            VolumeInfo, Builder> implements
                    // @@protoc_insertion_point(builder_implements:UnityOut.VolumeInfo)
                    VolumeInfoOrBuilder {
                // Construct using UnityOut.VolumeInfo.newBuilder()
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }


                /**
                 * <code>uint32 volume = 1;</code>
                 * @return The volume.
                 */
                @Override
                public int getVolume() {
                    return instance.getVolume();
                }
                /**
                 * <code>uint32 volume = 1;</code>
                 * @param value The volume to set.
                 */
                public Builder setVolume(int value) {
                    copyOnWrite();
                    instance.setVolume(value);
                    return this;
                }
                /**
                 * <code>uint32 volume = 1;</code>
                 */
                public Builder clearVolume() {
                    copyOnWrite();
                    instance.clearVolume();
                    return this;
                }

                // @@protoc_insertion_point(builder_scope:UnityOut.VolumeInfo)
            }
            @Override
            @SuppressWarnings({"unchecked", "fallthrough"})
            protected final Object dynamicMethod(
                    MethodToInvoke method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new VolumeInfo();
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case BUILD_MESSAGE_INFO: {
                        Object[] objects = new Object[] {
                                "volume_",
                        };
                        String info =
                                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b";
                        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        com.google.protobuf.Parser<VolumeInfo> parser = PARSER;
                        if (parser == null) {
                            synchronized (VolumeInfo.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                            new DefaultInstanceBasedParser<VolumeInfo>(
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


            // @@protoc_insertion_point(class_scope:UnityOut.VolumeInfo)
            private static final VolumeInfo DEFAULT_INSTANCE;
            static {
                VolumeInfo defaultInstance = new VolumeInfo();
                // New instances are implicitly immutable so no need to make
                // immutable.
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(
                        VolumeInfo.class, defaultInstance);
            }

            public static VolumeInfo getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static volatile com.google.protobuf.Parser<VolumeInfo> PARSER;

            public static com.google.protobuf.Parser<VolumeInfo> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        public interface TrackQualityInfoOrBuilder extends
                // @@protoc_insertion_point(interface_extends:UnityOut.TrackQualityInfo)
                MessageLiteOrBuilder {

            /**
             * <code>uint32 quality = 1;</code>
             * @return The quality.
             */
            int getQuality();
        }
        /**
         * Protobuf type {@code UnityOut.TrackQualityInfo}
         */
        public  static final class TrackQualityInfo extends
                GeneratedMessageLite<
                        TrackQualityInfo, TrackQualityInfo.Builder> implements
                // @@protoc_insertion_point(message_implements:UnityOut.TrackQualityInfo)
                TrackQualityInfoOrBuilder {
            private TrackQualityInfo() {
            }
            public static final int QUALITY_FIELD_NUMBER = 1;
            private int quality_;
            /**
             * <code>uint32 quality = 1;</code>
             * @return The quality.
             */
            @Override
            public int getQuality() {
                return quality_;
            }
            /**
             * <code>uint32 quality = 1;</code>
             * @param value The quality to set.
             */
            private void setQuality(int value) {

                quality_ = value;
            }
            /**
             * <code>uint32 quality = 1;</code>
             */
            private void clearQuality() {

                quality_ = 0;
            }

            public static TrackQualityInfo parseFrom(
                    ByteBuffer data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static TrackQualityInfo parseFrom(
                    ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static TrackQualityInfo parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static TrackQualityInfo parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static TrackQualityInfo parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static TrackQualityInfo parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static TrackQualityInfo parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static TrackQualityInfo parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static TrackQualityInfo parseDelimitedFrom(InputStream input)
                    throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
            public static TrackQualityInfo parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseDelimitedFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static TrackQualityInfo parseFrom(CodedInputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static TrackQualityInfo parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }
            public  static Builder newBuilder(TrackQualityInfo prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            /**
             * Protobuf type {@code UnityOut.TrackQualityInfo}
             */
            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                            TrackQualityInfo, Builder> implements
                    // @@protoc_insertion_point(builder_implements:UnityOut.TrackQualityInfo)
                    TrackQualityInfoOrBuilder {
                // Construct using UnityOut.TrackQualityInfo.newBuilder()
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }


                /**
                 * <code>uint32 quality = 1;</code>
                 * @return The quality.
                 */
                @Override
                public int getQuality() {
                    return instance.getQuality();
                }
                /**
                 * <code>uint32 quality = 1;</code>
                 * @param value The quality to set.
                 */
                public Builder setQuality(int value) {
                    copyOnWrite();
                    instance.setQuality(value);
                    return this;
                }
                /**
                 * <code>uint32 quality = 1;</code>
                 */
                public Builder clearQuality() {
                    copyOnWrite();
                    instance.clearQuality();
                    return this;
                }

                // @@protoc_insertion_point(builder_scope:UnityOut.TrackQualityInfo)
            }
            @Override
            @SuppressWarnings({"unchecked", "fallthrough"})
            protected final Object dynamicMethod(
                    MethodToInvoke method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new TrackQualityInfo();
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case BUILD_MESSAGE_INFO: {
                        Object[] objects = new Object[] {
                                "quality_",
                        };
                        String info =
                                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b";
                        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        com.google.protobuf.Parser<TrackQualityInfo> parser = PARSER;
                        if (parser == null) {
                            synchronized (TrackQualityInfo.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                            new DefaultInstanceBasedParser<TrackQualityInfo>(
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


            // @@protoc_insertion_point(class_scope:UnityOut.TrackQualityInfo)
            private static final TrackQualityInfo DEFAULT_INSTANCE;
            static {
                TrackQualityInfo defaultInstance = new TrackQualityInfo();
                // New instances are implicitly immutable so no need to make
                // immutable.
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(
                        TrackQualityInfo.class, defaultInstance);
            }

            public static TrackQualityInfo getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static volatile com.google.protobuf.Parser<TrackQualityInfo> PARSER;

            public static com.google.protobuf.Parser<TrackQualityInfo> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        public interface PlaybackStatusOrBuilder extends
                // @@protoc_insertion_point(interface_extends:UnityOut.PlaybackStatus)
                MessageLiteOrBuilder {

            /**
             * <code>.UnityOut.PlaybackStatus.Type type = 1;</code>
             * @return The enum numeric value on the wire for type.
             */
            int getTypeValue();
            /**
             * <code>.UnityOut.PlaybackStatus.Type type = 1;</code>
             * @return The type.
             */
            PlaybackStatus.Type getType();
        }
        /**
         * Protobuf type {@code UnityOut.PlaybackStatus}
         */
        public  static final class PlaybackStatus extends
                GeneratedMessageLite<
                        PlaybackStatus, PlaybackStatus.Builder> implements
                // @@protoc_insertion_point(message_implements:UnityOut.PlaybackStatus)
                PlaybackStatusOrBuilder {
            private PlaybackStatus() {
            }
            /**
             * Protobuf enum {@code UnityOut.PlaybackStatus.Type}
             */
            public enum Type
                    implements Internal.EnumLite {
                /**
                 * <code>PLAYING = 0;</code>
                 */
                PLAYING(0),
                /**
                 * <code>PAUSED = 1;</code>
                 */
                PAUSED(1),
                /**
                 * <code>STOPPED = 2;</code>
                 */
                STOPPED(2),
                /**
                 * <code>LOADING = 3;</code>
                 */
                LOADING(3),
                UNRECOGNIZED(-1),
                ;

                /**
                 * <code>PLAYING = 0;</code>
                 */
                public static final int PLAYING_VALUE = 0;
                /**
                 * <code>PAUSED = 1;</code>
                 */
                public static final int PAUSED_VALUE = 1;
                /**
                 * <code>STOPPED = 2;</code>
                 */
                public static final int STOPPED_VALUE = 2;
                /**
                 * <code>LOADING = 3;</code>
                 */
                public static final int LOADING_VALUE = 3;


                @Override
                public final int getNumber() {
                    if (this == UNRECOGNIZED) {
                        throw new IllegalArgumentException(
                                "Can't get the number of an unknown enum value.");
                    }
                    return value;
                }

                /**
                 * @param value The number of the enum to look for.
                 * @return The enum associated with the given number.
                 * @deprecated Use {@link #forNumber(int)} instead.
                 */
                @Deprecated
                public static Type valueOf(int value) {
                    return forNumber(value);
                }

                public static Type forNumber(int value) {
                    switch (value) {
                        case 0: return PLAYING;
                        case 1: return PAUSED;
                        case 2: return STOPPED;
                        case 3: return LOADING;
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

                public static Internal.EnumVerifier
                internalGetVerifier() {
                    return TypeVerifier.INSTANCE;
                }

                private static final class TypeVerifier implements
                        Internal.EnumVerifier {
                    static final Internal.EnumVerifier INSTANCE =
                            new TypeVerifier();
                    @Override
                    public boolean isInRange(int number) {
                        return Type.forNumber(number) != null;
                    }
                };

                private final int value;

                private Type(int value) {
                    this.value = value;
                }
            }

            public static final int TYPE_FIELD_NUMBER = 1;
            private int type_;
            /**
             * <code>.UnityOut.PlaybackStatus.Type type = 1;</code>
             * @return The enum numeric value on the wire for type.
             */
            @Override
            public int getTypeValue() {
                return type_;
            }
            /**
             * <code>.UnityOut.PlaybackStatus.Type type = 1;</code>
             * @return The type.
             */
            @Override
            public Type getType() {
                Type result = Type.forNumber(type_);
                return result == null ? Type.UNRECOGNIZED : result;
            }
            /**
             * <code>.UnityOut.PlaybackStatus.Type type = 1;</code>
             * @param value The enum numeric value on the wire for type to set.
             */
            private void setTypeValue(int value) {
                type_ = value;
            }
            /**
             * <code>.UnityOut.PlaybackStatus.Type type = 1;</code>
             * @param value The type to set.
             */
            private void setType(Type value) {
                type_ = value.getNumber();

            }
            /**
             * <code>.UnityOut.PlaybackStatus.Type type = 1;</code>
             */
            private void clearType() {

                type_ = 0;
            }

            public static PlaybackStatus parseFrom(
                    ByteBuffer data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static PlaybackStatus parseFrom(
                    ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static PlaybackStatus parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static PlaybackStatus parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static PlaybackStatus parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static PlaybackStatus parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static PlaybackStatus parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static PlaybackStatus parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static PlaybackStatus parseDelimitedFrom(InputStream input)
                    throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
            public static PlaybackStatus parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseDelimitedFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static PlaybackStatus parseFrom(CodedInputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static PlaybackStatus parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }
            public  static Builder newBuilder(PlaybackStatus prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            /**
             * Protobuf type {@code UnityOut.PlaybackStatus}
             */
            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                            PlaybackStatus, Builder> implements
                    // @@protoc_insertion_point(builder_implements:UnityOut.PlaybackStatus)
                    PlaybackStatusOrBuilder {
                // Construct using UnityOut.PlaybackStatus.newBuilder()
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }


                /**
                 * <code>.UnityOut.PlaybackStatus.Type type = 1;</code>
                 * @return The enum numeric value on the wire for type.
                 */
                @Override
                public int getTypeValue() {
                    return instance.getTypeValue();
                }
                /**
                 * <code>.UnityOut.PlaybackStatus.Type type = 1;</code>
                 * @param value The enum numeric value on the wire for type to set.
                 * @return This builder for chaining.
                 */
                public Builder setTypeValue(int value) {
                    copyOnWrite();
                    instance.setTypeValue(value);
                    return this;
                }
                /**
                 * <code>.UnityOut.PlaybackStatus.Type type = 1;</code>
                 * @return The type.
                 */
                @Override
                public Type getType() {
                    return instance.getType();
                }
                /**
                 * <code>.UnityOut.PlaybackStatus.Type type = 1;</code>
                 * @param value The type to set.
                 * @return This builder for chaining.
                 */
                public Builder setType(Type value) {
                    copyOnWrite();
                    instance.setType(value);
                    return this;
                }
                /**
                 * <code>.UnityOut.PlaybackStatus.Type type = 1;</code>
                 * @return This builder for chaining.
                 */
                public Builder clearType() {
                    copyOnWrite();
                    instance.clearType();
                    return this;
                }

                // @@protoc_insertion_point(builder_scope:UnityOut.PlaybackStatus)
            }
            @Override
            @SuppressWarnings({"unchecked", "fallthrough"})
            protected final Object dynamicMethod(
                    MethodToInvoke method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new PlaybackStatus();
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
                        com.google.protobuf.Parser<PlaybackStatus> parser = PARSER;
                        if (parser == null) {
                            synchronized (PlaybackStatus.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                            new DefaultInstanceBasedParser<PlaybackStatus>(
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


            // @@protoc_insertion_point(class_scope:UnityOut.PlaybackStatus)
            private static final PlaybackStatus DEFAULT_INSTANCE;
            static {
                PlaybackStatus defaultInstance = new PlaybackStatus();
                // New instances are implicitly immutable so no need to make
                // immutable.
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(
                        PlaybackStatus.class, defaultInstance);
            }

            public static PlaybackStatus getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static volatile com.google.protobuf.Parser<PlaybackStatus> PARSER;

            public static com.google.protobuf.Parser<PlaybackStatus> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        public interface PowerStatusOrBuilder extends
                // @@protoc_insertion_point(interface_extends:UnityOut.PowerStatus)
                MessageLiteOrBuilder {

            /**
             * <code>.UnityOut.PowerStatus.Type type = 1;</code>
             * @return The enum numeric value on the wire for type.
             */
            int getTypeValue();
            /**
             * <code>.UnityOut.PowerStatus.Type type = 1;</code>
             * @return The type.
             */
            PowerStatus.Type getType();
        }
        /**
         * Protobuf type {@code UnityOut.PowerStatus}
         */
        public  static final class PowerStatus extends
                GeneratedMessageLite<
                        PowerStatus, PowerStatus.Builder> implements
                // @@protoc_insertion_point(message_implements:UnityOut.PowerStatus)
                PowerStatusOrBuilder {
            private PowerStatus() {
            }
            /**
             * Protobuf enum {@code UnityOut.PowerStatus.Type}
             */
            public enum Type
                    implements Internal.EnumLite {
                /**
                 * <code>OFF = 0;</code>
                 */
                OFF(0),
                /**
                 * <code>ON = 1;</code>
                 */
                ON(1),
                UNRECOGNIZED(-1),
                ;

                /**
                 * <code>OFF = 0;</code>
                 */
                public static final int OFF_VALUE = 0;
                /**
                 * <code>ON = 1;</code>
                 */
                public static final int ON_VALUE = 1;


                @Override
                public final int getNumber() {
                    if (this == UNRECOGNIZED) {
                        throw new IllegalArgumentException(
                                "Can't get the number of an unknown enum value.");
                    }
                    return value;
                }

                /**
                 * @param value The number of the enum to look for.
                 * @return The enum associated with the given number.
                 * @deprecated Use {@link #forNumber(int)} instead.
                 */
                @Deprecated
                public static Type valueOf(int value) {
                    return forNumber(value);
                }

                public static Type forNumber(int value) {
                    switch (value) {
                        case 0: return OFF;
                        case 1: return ON;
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

                public static Internal.EnumVerifier
                internalGetVerifier() {
                    return TypeVerifier.INSTANCE;
                }

                private static final class TypeVerifier implements
                        Internal.EnumVerifier {
                    static final Internal.EnumVerifier INSTANCE =
                            new TypeVerifier();
                    @Override
                    public boolean isInRange(int number) {
                        return Type.forNumber(number) != null;
                    }
                };

                private final int value;

                private Type(int value) {
                    this.value = value;
                }
            }

            public static final int TYPE_FIELD_NUMBER = 1;
            private int type_;
            /**
             * <code>.UnityOut.PowerStatus.Type type = 1;</code>
             * @return The enum numeric value on the wire for type.
             */
            @Override
            public int getTypeValue() {
                return type_;
            }
            /**
             * <code>.UnityOut.PowerStatus.Type type = 1;</code>
             * @return The type.
             */
            @Override
            public Type getType() {
                Type result = Type.forNumber(type_);
                return result == null ? Type.UNRECOGNIZED : result;
            }
            /**
             * <code>.UnityOut.PowerStatus.Type type = 1;</code>
             * @param value The enum numeric value on the wire for type to set.
             */
            private void setTypeValue(int value) {
                type_ = value;
            }
            /**
             * <code>.UnityOut.PowerStatus.Type type = 1;</code>
             * @param value The type to set.
             */
            private void setType(Type value) {
                type_ = value.getNumber();

            }
            /**
             * <code>.UnityOut.PowerStatus.Type type = 1;</code>
             */
            private void clearType() {

                type_ = 0;
            }

            public static PowerStatus parseFrom(
                    ByteBuffer data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static PowerStatus parseFrom(
                    ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static PowerStatus parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static PowerStatus parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static PowerStatus parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static PowerStatus parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static PowerStatus parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static PowerStatus parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static PowerStatus parseDelimitedFrom(InputStream input)
                    throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
            public static PowerStatus parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseDelimitedFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static PowerStatus parseFrom(CodedInputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static PowerStatus parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }
            public  static Builder newBuilder(PowerStatus prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            /**
             * Protobuf type {@code UnityOut.PowerStatus}
             */
            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                            PowerStatus, Builder> implements
                    // @@protoc_insertion_point(builder_implements:UnityOut.PowerStatus)
                    PowerStatusOrBuilder {
                // Construct using UnityOut.PowerStatus.newBuilder()
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }


                /**
                 * <code>.UnityOut.PowerStatus.Type type = 1;</code>
                 * @return The enum numeric value on the wire for type.
                 */
                @Override
                public int getTypeValue() {
                    return instance.getTypeValue();
                }
                /**
                 * <code>.UnityOut.PowerStatus.Type type = 1;</code>
                 * @param value The enum numeric value on the wire for type to set.
                 * @return This builder for chaining.
                 */
                public Builder setTypeValue(int value) {
                    copyOnWrite();
                    instance.setTypeValue(value);
                    return this;
                }
                /**
                 * <code>.UnityOut.PowerStatus.Type type = 1;</code>
                 * @return The type.
                 */
                @Override
                public Type getType() {
                    return instance.getType();
                }
                /**
                 * <code>.UnityOut.PowerStatus.Type type = 1;</code>
                 * @param value The type to set.
                 * @return This builder for chaining.
                 */
                public Builder setType(Type value) {
                    copyOnWrite();
                    instance.setType(value);
                    return this;
                }
                /**
                 * <code>.UnityOut.PowerStatus.Type type = 1;</code>
                 * @return This builder for chaining.
                 */
                public Builder clearType() {
                    copyOnWrite();
                    instance.clearType();
                    return this;
                }

                // @@protoc_insertion_point(builder_scope:UnityOut.PowerStatus)
            }
            @Override
            @SuppressWarnings({"unchecked", "fallthrough"})
            protected final Object dynamicMethod(
                    MethodToInvoke method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new PowerStatus();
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
                        com.google.protobuf.Parser<PowerStatus> parser = PARSER;
                        if (parser == null) {
                            synchronized (PowerStatus.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                            new DefaultInstanceBasedParser<PowerStatus>(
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


            // @@protoc_insertion_point(class_scope:UnityOut.PowerStatus)
            private static final PowerStatus DEFAULT_INSTANCE;
            static {
                PowerStatus defaultInstance = new PowerStatus();
                // New instances are implicitly immutable so no need to make
                // immutable.
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(
                        PowerStatus.class, defaultInstance);
            }

            public static PowerStatus getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static volatile com.google.protobuf.Parser<PowerStatus> PARSER;

            public static com.google.protobuf.Parser<PowerStatus> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }


        public interface PlaylistActionOrBuilder extends
                // @@protoc_insertion_point(interface_extends:UnityOut.PlaylistAction)
                MessageLiteOrBuilder {

            /**
             * <code>.UnityOut.PlaylistAction.Type type = 1;</code>
             * @return The enum numeric value on the wire for type.
             */
            int getTypeValue();
            /**
             * <code>.UnityOut.PlaylistAction.Type type = 1;</code>
             * @return The type.
             */
            PlaylistAction.Type getType();
        }
        /**
         * Protobuf type {@code UnityOut.PlaylistAction}
         */
        public  static final class PlaylistAction extends
                GeneratedMessageLite<
                        PlaylistAction, PlaylistAction.Builder> implements
                // @@protoc_insertion_point(message_implements:UnityOut.PlaylistAction)
                PlaylistActionOrBuilder {
            private PlaylistAction() {
            }
            /**
             * Protobuf enum {@code UnityOut.PlaylistAction.Type}
             */
            public enum Type
                    implements Internal.EnumLite {
                /**
                 * <code>NEXT = 0;</code>
                 */
                NEXT(0),
                /**
                 * <code>PREVIOUS = 1;</code>
                 */
                PREVIOUS(1),
                UNRECOGNIZED(-1),
                ;

                /**
                 * <code>NEXT = 0;</code>
                 */
                public static final int NEXT_VALUE = 0;
                /**
                 * <code>PREVIOUS = 1;</code>
                 */
                public static final int PREVIOUS_VALUE = 1;


                @Override
                public final int getNumber() {
                    if (this == UNRECOGNIZED) {
                        throw new IllegalArgumentException(
                                "Can't get the number of an unknown enum value.");
                    }
                    return value;
                }

                /**
                 * @param value The number of the enum to look for.
                 * @return The enum associated with the given number.
                 * @deprecated Use {@link #forNumber(int)} instead.
                 */
                @Deprecated
                public static Type valueOf(int value) {
                    return forNumber(value);
                }

                public static Type forNumber(int value) {
                    switch (value) {
                        case 0: return NEXT;
                        case 1: return PREVIOUS;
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

                public static Internal.EnumVerifier
                internalGetVerifier() {
                    return TypeVerifier.INSTANCE;
                }

                private static final class TypeVerifier implements
                        Internal.EnumVerifier {
                    static final Internal.EnumVerifier INSTANCE =
                            new TypeVerifier();
                    @Override
                    public boolean isInRange(int number) {
                        return Type.forNumber(number) != null;
                    }
                };

                private final int value;

                private Type(int value) {
                    this.value = value;
                }
            }

            public static final int TYPE_FIELD_NUMBER = 1;
            private int type_;
            /**
             * <code>.UnityOut.PlaylistAction.Type type = 1;</code>
             * @return The enum numeric value on the wire for type.
             */
            @Override
            public int getTypeValue() {
                return type_;
            }
            /**
             * <code>.UnityOut.PlaylistAction.Type type = 1;</code>
             * @return The type.
             */
            @Override
            public Type getType() {
                Type result = Type.forNumber(type_);
                return result == null ? Type.UNRECOGNIZED : result;
            }
            /**
             * <code>.UnityOut.PlaylistAction.Type type = 1;</code>
             * @param value The enum numeric value on the wire for type to set.
             */
            private void setTypeValue(int value) {
                type_ = value;
            }
            /**
             * <code>.UnityOut.PlaylistAction.Type type = 1;</code>
             * @param value The type to set.
             */
            private void setType(Type value) {
                type_ = value.getNumber();

            }
            /**
             * <code>.UnityOut.PlaylistAction.Type type = 1;</code>
             */
            private void clearType() {

                type_ = 0;
            }

            public static PlaylistAction parseFrom(
                    ByteBuffer data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static PlaylistAction parseFrom(
                    ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static PlaylistAction parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static PlaylistAction parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static PlaylistAction parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static PlaylistAction parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static PlaylistAction parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static PlaylistAction parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static PlaylistAction parseDelimitedFrom(InputStream input)
                    throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
            public static PlaylistAction parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseDelimitedFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static PlaylistAction parseFrom(CodedInputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static PlaylistAction parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }
            public  static Builder newBuilder(PlaylistAction prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            /**
             * Protobuf type {@code UnityOut.PlaylistAction}
             */
            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                            PlaylistAction, Builder> implements
                    // @@protoc_insertion_point(builder_implements:UnityOut.PlaylistAction)
                    PlaylistActionOrBuilder {
                // Construct using UnityOut.PlaylistAction.newBuilder()
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }


                /**
                 * <code>.UnityOut.PlaylistAction.Type type = 1;</code>
                 * @return The enum numeric value on the wire for type.
                 */
                @Override
                public int getTypeValue() {
                    return instance.getTypeValue();
                }
                /**
                 * <code>.UnityOut.PlaylistAction.Type type = 1;</code>
                 * @param value The enum numeric value on the wire for type to set.
                 * @return This builder for chaining.
                 */
                public Builder setTypeValue(int value) {
                    copyOnWrite();
                    instance.setTypeValue(value);
                    return this;
                }
                /**
                 * <code>.UnityOut.PlaylistAction.Type type = 1;</code>
                 * @return The type.
                 */
                @Override
                public Type getType() {
                    return instance.getType();
                }
                /**
                 * <code>.UnityOut.PlaylistAction.Type type = 1;</code>
                 * @param value The type to set.
                 * @return This builder for chaining.
                 */
                public Builder setType(Type value) {
                    copyOnWrite();
                    instance.setType(value);
                    return this;
                }
                /**
                 * <code>.UnityOut.PlaylistAction.Type type = 1;</code>
                 * @return This builder for chaining.
                 */
                public Builder clearType() {
                    copyOnWrite();
                    instance.clearType();
                    return this;
                }

                // @@protoc_insertion_point(builder_scope:UnityOut.PlaylistAction)
            }
            @Override
            @SuppressWarnings({"unchecked", "fallthrough"})
            protected final Object dynamicMethod(
                    MethodToInvoke method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new PlaylistAction();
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
                        com.google.protobuf.Parser<PlaylistAction> parser = PARSER;
                        if (parser == null) {
                            synchronized (PlaylistAction.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                            new DefaultInstanceBasedParser<PlaylistAction>(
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


            // @@protoc_insertion_point(class_scope:UnityOut.PlaylistAction)
            private static final PlaylistAction DEFAULT_INSTANCE;
            static {
                PlaylistAction defaultInstance = new PlaylistAction();
                // New instances are implicitly immutable so no need to make
                // immutable.
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(
                        PlaylistAction.class, defaultInstance);
            }

            public static PlaylistAction getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static volatile com.google.protobuf.Parser<PlaylistAction> PARSER;

            public static com.google.protobuf.Parser<PlaylistAction> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }
    }

    public interface UnityOutOrBuilder extends
            // @@protoc_insertion_point(interface_extends:UnityOut)
            MessageLiteOrBuilder {

        /**
         * <code>.UnityOut.PowerStatus powerStatus = 1;</code>
         * @return Whether the powerStatus field is set.
         */
        boolean hasPowerStatus();
        /**
         * <code>.UnityOut.PowerStatus powerStatus = 1;</code>
         * @return The powerStatus.
         */
        UnityOut.PowerStatus getPowerStatus();

        /**
         * <code>.UnityOut.PlaybackStatus playbackStatus = 2;</code>
         * @return Whether the playbackStatus field is set.
         */
        boolean hasPlaybackStatus();
        /**
         * <code>.UnityOut.PlaybackStatus playbackStatus = 2;</code>
         * @return The playbackStatus.
         */
        UnityOut.PlaybackStatus getPlaybackStatus();

        /**
         * <code>.UnityOut.PlaylistAction playlist = 3;</code>
         * @return Whether the playlist field is set.
         */
        boolean hasPlaylist();
        /**
         * <code>.UnityOut.PlaylistAction playlist = 3;</code>
         * @return The playlist.
         */
        UnityOut.PlaylistAction getPlaylist();

        /**
         * <code>.UnityOut.TrackOffsetInfo offset = 4;</code>
         * @return Whether the offset field is set.
         */
        boolean hasOffset();
        /**
         * <code>.UnityOut.TrackOffsetInfo offset = 4;</code>
         * @return The offset.
         */
        UnityOut.TrackOffsetInfo getOffset();

        /**
         * <code>.UnityOut.VolumeInfo volume = 5;</code>
         * @return Whether the volume field is set.
         */
        boolean hasVolume();
        /**
         * <code>.UnityOut.VolumeInfo volume = 5;</code>
         * @return The volume.
         */
        UnityOut.VolumeInfo getVolume();

        /**
         * <code>.UnityOut.TrackQualityInfo quality = 6;</code>
         * @return Whether the quality field is set.
         */
        boolean hasQuality();
        /**
         * <code>.UnityOut.TrackQualityInfo quality = 6;</code>
         * @return The quality.
         */
        UnityOut.TrackQualityInfo getQuality();

        UnityOut.TypeCase getTypeCase();
    }


    // @@protoc_insertion_point(outer_class_scope)
}
