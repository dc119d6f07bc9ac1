package net.jaltavia.log

/**
 * ロガー。
 */
object Logger {
    /**
     * 冗長ログを示すレベル。
     */
    const val VERBOSE = 2
    /**
     * デバッグログを示すレベル。
     */
    const val DEBUG = 3
    /**
     * 情報ログを示すレベル。
     */
    const val INFO = 4
    /**
     * 警告ログを示すレベル。
     */
    const val WARN = 5
    /**
     * エラーログを示すレベル。
     */
    const val ERROR = 6
    /**
     * Assertを示すレベル。
     */
    const val ASSERT = 7

    /**
     * Receives the level, the finished text and the optional throwable. While this is null,
     * nothing is output at any level.
     */
    private var logSender: ((Int?, String?, Throwable?) -> Unit)? = null
    // 初期状態では全てのログ出力を停止する
    private var logLevel: Int = Int.MAX_VALUE

    /**
     * ログの出力先を設定する。
     *
     * @param sender ログの出力処理
     */
    @JvmStatic
    fun setSender(sender: ((Int?, String?, Throwable?) -> Unit)?) {
        // Replaces any earlier sender rather than adding to it. Passing null silences every level.
        logSender = sender
    }

    /**
     * 出力するログのレベルを設定する。
     *
     * 指定したレベル未満のログは出力されない。
     *
     * @param level ログのレベル
     */
    @JvmStatic
    fun setLogLevel(level: Int) {
        // Calls below this level are dropped. With DEBUG (3), VERBOSE (2) is skipped while DEBUG
        // through ASSERT (3 to 7) pass.
        logLevel = level
    }

    /**
     * 可変長引数でフォーマット出力する。
     *
     * 文字列操作はログ出力が必須な場合に限られるため、コール側で文字列連結せずに
     * 可変長引数で受け取り、ここで判定し、必要なときのみ文字列化する。
     *
     * @param level ログレベル定数
     * @param throwable スタックトレースを出力する場合指定
     * @param message ログメッセージのフォーマット文字列
     * @param args ログ引数
     */
    private fun send(
        level: Int,
        throwable: Throwable?,
        message: String?,
        vararg args: Any?
    ) {
        // This check comes before any formatting, so filtered calls never pay for String.format.
        if (level < logLevel) {
            return
        }
        val text = when {
            // A null message yields the text "null", and its args are ignored.
            message == null -> "null"
            // Formatting happens only when args exist, so a message holding a bare % is sent as-is
            // when there are no args. With args, a malformed pattern throws IllegalFormatException
            // back to the caller.
            args.isNotEmpty() -> String.format(message, *args)
            else -> message
        }
        // The text is built even when no sender is set; only the level check avoids that cost.
        logSender?.invoke(level, text, throwable)
    }

    /**
     * 初段でレベル判定をするメソッド。
     *
     * レベル判定の後にメッセージを生成するため、
     * コストの高い生成処理をする場合はこちらを利用する。
     *
     * @param level ログレベル定数
     * @param throwable スタックトレースを出力する場合指定
     * @param supplier ログメッセージ生成ラムダ
     */
    private fun send(
        level: Int,
        throwable: Throwable?,
        supplier: () -> String?
    ) {
        if (level < logLevel) {
            return
        }
        // The supplier runs only when the level passes and a sender is set, because the safe call
        // skips evaluating its arguments. A null result is sent as "null", and anything the
        // supplier throws reaches the caller.
        logSender?.invoke(level, supplier() ?: "null", throwable)
    }

    /**
     * 冗長ログを出力する。
     *
     * @param message ログメッセージ
     * @param args ログ引数
     */
    @JvmStatic
    fun v(message: String?, vararg args: Any?) {
        send(VERBOSE, null, message, *args)
    }

    /**
     * 冗長ログを出力する。
     *
     * @param supplier ログメッセージ生成ラムダ
     */
    @JvmStatic
    fun v(supplier: () -> String) {
        // A lambda argument selects the supplier overload of send, so the message is built only
        // after the level check.
        send(VERBOSE, null, supplier)
    }

    /**
     * 冗長ログを出力する。
     *
     * @param throwable 例外
     */
    @JvmStatic
    fun v(throwable: Throwable?) {
        // The throwable-only overloads at every level pass an empty message, so the sender
        // receives "" as text alongside the throwable.
        send(VERBOSE, throwable, "")
    }

    /**
     * 冗長ログを出力する。
     *
     * @param throwable 例外
     * @param message ログメッセージ
     * @param args ログ引数
     */
    @JvmStatic
    fun v(throwable: Throwable?, message: String?, vararg args: Any?) {
        send(VERBOSE, throwable, message, *args)
    }

    /**
     * 冗長ログを出力する。
     *
     * @param throwable 例外
     * @param supplier ログメッセージ生成ラムダ
     */
    @JvmStatic
    fun v(throwable: Throwable?, supplier: () -> String) {
        send(VERBOSE, throwable, supplier)
    }

    /**
     * デバッグログを出力する
     *
     * @param message ログメッセージ
     * @param args ログ引数
     */
    @JvmStatic
    fun d(message: String?, vararg args: Any?) {
        send(DEBUG, null, message, *args)
    }

    /**
     * デバッグログを出力する。
     *
     * @param supplier ログメッセージ生成ラムダ
     */
    @JvmStatic
    fun d(supplier: () -> String) {
        send(DEBUG, null, supplier)
    }

    /**
     * デバッグログを出力する。
     *
     * @param throwable 例外
     */
    @JvmStatic
    fun d(throwable: Throwable?) {
        send(DEBUG, throwable, "")
    }

    /**
     * デバッグログを出力する。
     *
     * @param throwable 例外
     * @param message ログメッセージ
     * @param args ログ引数
     */
    @JvmStatic
    fun d(throwable: Throwable?, message: String?, vararg args: Any?) {
        send(DEBUG, throwable, message, *args)
    }

    /**
     * デバッグログを出力する。
     *
     * @param throwable 例外
     * @param supplier ログメッセージ生成ラムダ
     */
    @JvmStatic
    fun d(throwable: Throwable?, supplier: () -> String) {
        send(DEBUG, throwable, supplier)
    }

    /**
     * 情報ログを出力する。
     *
     * @param message ログメッセージ
     * @param args ログ引数
     */
    @JvmStatic
    fun i(message: String?, vararg args: Any?) {
        send(INFO, null, message, *args)
    }

    /**
     * 情報ログを出力する。
     *
     * @param supplier ログメッセージ生成ラムダ
     */
    @JvmStatic
    fun i(supplier: () -> String) {
        send(INFO, null, supplier)
    }

    /**
     * 情報ログを出力する。
     *
     * @param throwable 例外
     */
    @JvmStatic
    fun i(throwable: Throwable?) {
        send(INFO, throwable, "")
    }

    /**
     * 情報ログを出力する。
     *
     * @param throwable 例外
     * @param message ログメッセージ
     * @param args ログ引数
     */
    @JvmStatic
    fun i(throwable: Throwable?, message: String?, vararg args: Any?) {
        send(INFO, throwable, message, *args)
    }

    /**
     * 情報ログを出力する。
     *
     * @param throwable 例外
     * @param supplier ログメッセージ生成ラムダ
     */
    @JvmStatic
    fun i(throwable: Throwable?, supplier: () -> String) {
        send(INFO, throwable, supplier)
    }

    /**
     * 警告ログを出力する。
     *
     * @param message ログメッセージ
     * @param args ログ引数
     */
    @JvmStatic
    fun w(message: String?, vararg args: Any?) {
        send(WARN, null, message, *args)
    }

    /**
     * 警告ログを出力する。
     *
     * @param supplier ログメッセージ生成ラムダ
     */
    @JvmStatic
    fun w(supplier: () -> String) {
        send(WARN, null, supplier)
    }

    /**
     * 警告ログを出力する。
     *
     * @param throwable 例外
     */
    @JvmStatic
    fun w(throwable: Throwable?) {
        send(WARN, throwable, "")
    }

    /**
     * 警告ログを出力する。
     *
     * @param throwable 例外
     * @param message ログメッセージ
     * @param args ログ引数
     */
    @JvmStatic
    fun w(throwable: Throwable?, message: String?, vararg args: Any?) {
        send(WARN, throwable, message, *args)
    }

    /**
     * 警告ログを出力する。
     *
     * @param throwable 例外
     * @param supplier ログメッセージ生成ラムダ
     */
    @JvmStatic
    fun w(throwable: Throwable?, supplier: () -> String) {
        send(WARN, throwable, supplier)
    }

    /**
     * エラーログを出力する。
     *
     * @param message ログメッセージ
     * @param args ログ引数
     */
    @JvmStatic
    fun e(message: String?, vararg args: Any?) {
        send(ERROR, null, message, *args)
    }

    /**
     * エラーログを出力する。
     *
     * @param supplier ログメッセージ生成ラムダ
     */
    @JvmStatic
    fun e(supplier: () -> String) {
        send(ERROR, null, supplier)
    }

    /**
     * エラーログを出力する。
     *
     * @param throwable 例外
     */
    @JvmStatic
    fun e(throwable: Throwable?) {
        send(ERROR, throwable, "")
    }

    /**
     * エラーログを出力する。
     *
     * @param throwable 例外
     * @param message ログメッセージ
     * @param args ログ引数
     */
    @JvmStatic
    fun e(throwable: Throwable?, message: String?, vararg args: Any?) {
        send(ERROR, throwable, message, *args)
    }

    /**
     * エラーログを出力する。
     *
     * @param throwable 例外
     * @param supplier ログメッセージ生成ラムダ
     */
    @JvmStatic
    fun e(throwable: Throwable?, supplier: () -> String) {
        send(ERROR, throwable, supplier)
    }
}
