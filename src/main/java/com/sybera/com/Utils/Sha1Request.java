package com.sybera.com.Utils;

/**
 * postSha1 的请求体（/api-auth/oauth/app/secrets）。树中没有调用方，也没有读写它的字段。
 */
public class Sha1Request {
}
